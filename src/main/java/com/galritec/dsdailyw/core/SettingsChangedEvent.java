package com.galritec.dsdailyw.core;

/**
 * Posted when a view setting, such as the days shown, changes.
 */
public class SettingsChangedEvent {
}
