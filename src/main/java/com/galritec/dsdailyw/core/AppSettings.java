package com.galritec.dsdailyw.core;

import java.util.ArrayList;
import java.util.List;

import org.alvanex.base.BaseSettings;
import org.alvanex.base.Preferences;

/**
 * The schedule settings: hidden hours.
 */
public abstract class AppSettings extends BaseSettings {
    protected static AppSettings appSettings;

    public static AppSettings getInstance() {
        return appSettings;
    }

    public boolean isHideEnabled() {
        return Preferences.me().getBoolean("setting_hide_enable");
    }

    /**
     * Hours are hidden from the start of the day.
     */
    public int getHideStartHour() {
        return 0;
    }

    public int getHideEndHour() {
        return Preferences.me().getInt("setting_hide_end", 7);
    }

    /**
     * The hours the week view shows: all of them, or, with hiding on, those from the end hour on.
     */
    public List<Integer> getValidHours() {
        List<Integer> hours = new ArrayList<>();
        int first = isHideEnabled() ? getHideEndHour() : 0;
        for (int h = first; h < 24; h++) {
            hours.add(h);
        }
        return hours;
    }
}
