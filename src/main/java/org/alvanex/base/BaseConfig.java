/*
 * Abstract settings that the app supplies: flags read by guards and helpers, and one Activity
 * class per screen, which Config's getters return. getInstance returns null until a subclass
 * assigns baseConfig.
 */
package org.alvanex.base;

/**
 * App-wide configuration: feature flags and the Activity class of each screen. The app's config
 * sets baseConfig when it is set up.
 */
public abstract class BaseConfig {
    /**
     * A single shared instance; a later assignment replaces the earlier one.
     */
    protected static BaseConfig baseConfig;

    public static BaseConfig getInstance() {
        return baseConfig;
    }

    public abstract boolean isLoginRequired();

    /**
     * When false, ActionGuard runs guarded actions without checking offer points.
     */
    public abstract boolean isTrialMode();

    /**
     * Config.isAdsDisabled returns the inverse of this.
     */
    public abstract boolean isAdsEnabled();

    public abstract String getAppPrefix();

    public abstract boolean isTabletLayout();

    public abstract boolean isNightModeAllowed();

    public abstract Class getScheduleEditActivity();

    public abstract Class getExportScheduleActivity();

    public abstract Class getExcludeHourSettingsActivity();

    public abstract Class getHomeActivity();

    /**
     * Config.getTimeListActivityClass returns this class.
     */
    public abstract Class getWeekViewActivity();

    public abstract Class getListViewActivity();

    public abstract Class getStateViewActivity();

    public abstract Class getTagViewActivity();

    public abstract Class getDayViewActivity();

    public abstract Class getScheduleCalendarActivity();

    public abstract Class getMoreActivity();

    public abstract Class getSearchViewActivity();

    public abstract Class getScheduleSettingsActivity();

    public abstract Class getLaunchActivity();

    public abstract Class getEditScheduleActivity();

    public abstract Class getScheduleResetPasswordActivity();
}
