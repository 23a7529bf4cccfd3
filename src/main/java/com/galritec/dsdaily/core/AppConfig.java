/*
 * App-wide configuration that sets the feature flags and maps each screen role to an activity
 * class. setUp must run before anything reads the configuration. It creates the instance, stores
 * it in the inherited appConfig and baseConfig fields, and registers the feature modules on it.
 * Callers such as MorePage and the two click listeners ask BaseConfig for a class and start it, so
 * changing a getter here changes where they go.
 */
package com.galritec.dsdaily.core;

import com.galritec.dsdaily.activity.DayViewActivity;
import com.galritec.dsdaily.activity.ExcludeHourSettingsActivity;
import com.galritec.dsdaily.activity.ExportScheduleActivity;
import com.galritec.dsdaily.activity.HomeActivity;
import com.galritec.dsdaily.activity.ListViewActivity;
import com.galritec.dsdaily.activity.MoreActivity;
import com.galritec.dsdaily.activity.ScheduleEditActivity;
import com.galritec.dsdaily.activity.ScheduleResetPasswordActivity;
import com.galritec.dsdaily.activity.ScheduleSettingsActivity;
import com.galritec.dsdaily.activity.SearchViewActivity;
import com.galritec.dsdaily.activity.StateViewActivity;
import com.galritec.dsdaily.activity.TagViewActivity;
import com.galritec.dsdaily.activity.WeekViewActivity;
import com.galritec.dsdailyw.activity.ScheduleCalendarActivity;
import com.galritec.dsdailyw.core.BaseAppConfig;

import org.welsalor.backup.BackupModule;
import org.welsalor.extension.ExtensionModule;
import org.welsalor.gdbase.app.GdBaseModule;
import org.welsalor.privacy.PrivacyModule;
import org.welsalor.repeat.RepeatModule;
import org.welsalor.statics.StaticsModule;

public class AppConfig extends BaseAppConfig {

    /**
     * Read only inside setUp, to register modules on the object that setUp has just published.
     */
    private static AppConfig instance;

    /**
     * A second call publishes a new object and registers new module instances on it, which leaves
     * the earlier config unused.
     */
    public static void setUp() {
        instance = new AppConfig();
        appConfig = instance;
        baseConfig = instance;

        // Six modules, each a fresh instance, are registered on the config that was just
        // published.
        instance.registerModule(new PrivacyModule());
        instance.registerModule(new BackupModule());
        instance.registerModule(new RepeatModule());
        instance.registerModule(new StaticsModule());
        instance.registerModule(new ExtensionModule());
        instance.registerModule(new GdBaseModule());
    }

    /**
     * HomeActivity reads this flag through BaseConfig when it decides whether to start crash
     * reporting and ask for a stored password.
     */
    @Override
    public boolean isLoginRequired() {
        return true;
    }

    @Override
    public boolean isTrialMode() {
        return false;
    }

    @Override
    public boolean isAdsEnabled() {
        return false;
    }

    @Override
    public String getAppPrefix() {
        return "DS";
    }

    @Override
    public boolean isTabletLayout() {
        return false;
    }

    @Override
    public boolean isNightModeAllowed() {
        return true;
    }

    @Override
    public Class getScheduleEditActivity() {
        return ScheduleEditActivity.class;
    }

    @Override
    public Class getExportScheduleActivity() {
        return ExportScheduleActivity.class;
    }

    @Override
    public Class getExcludeHourSettingsActivity() {
        return ExcludeHourSettingsActivity.class;
    }

    @Override
    public Class getHomeActivity() {
        return HomeActivity.class;
    }

    @Override
    public Class getWeekViewActivity() {
        return WeekViewActivity.class;
    }

    @Override
    public Class getListViewActivity() {
        return ListViewActivity.class;
    }

    @Override
    public Class getStateViewActivity() {
        return StateViewActivity.class;
    }

    @Override
    public Class getTagViewActivity() {
        return TagViewActivity.class;
    }

    @Override
    public Class getDayViewActivity() {
        return DayViewActivity.class;
    }

    @Override
    public Class getScheduleCalendarActivity() {
        // The only role here served by a class from the shared dsdailyw package rather than this
        // app's activity package.
        return ScheduleCalendarActivity.class;
    }

    @Override
    public Class getMoreActivity() {
        return MoreActivity.class;
    }

    @Override
    public Class getSearchViewActivity() {
        return SearchViewActivity.class;
    }

    @Override
    public Class getScheduleSettingsActivity() {
        return ScheduleSettingsActivity.class;
    }

    /**
     * The launch role and the home role both point at HomeActivity, the screen that holds the
     * password gate.
     */
    @Override
    public Class getLaunchActivity() {
        return HomeActivity.class;
    }

    /**
     * Gives the same class as getScheduleEditActivity, so both role names open
     * ScheduleEditActivity.
     */
    @Override
    public Class getEditScheduleActivity() {
        return ScheduleEditActivity.class;
    }

    @Override
    public Class getScheduleResetPasswordActivity() {
        return ScheduleResetPasswordActivity.class;
    }
}
