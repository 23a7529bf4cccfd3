package com.galritec.dsdailyw.core;

/**
 * Posted when schedules or the hidden hours change.
 */
public class ScheduleChangedEvent {
}
