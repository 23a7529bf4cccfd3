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

    public int getHideStartHour() {
        return Preferences.me().getInt("setting_hide_start", 0);
    }

    public int getHideEndHour() {
        return Preferences.me().getInt("setting_hide_end", 7);
    }

    /**
     * The hours the week view shows: all of them, or, with hiding on, those outside the start hour
     * up to the end hour; a start after the end hides across midnight.
     */
    public List<Integer> getValidHours() {
        List<Integer> hours = new ArrayList<>();
        int start = getHideStartHour();
        int end = getHideEndHour();
        boolean hide = isHideEnabled();
        for (int h = 0; h < 24; h++) {
            boolean hidden = start <= end ? h >= start && h < end : h >= start || h < end;
            if (!hide || !hidden) {
                hours.add(h);
            }
        }
        return hours;
    }
}
