package com.galritec.dsdailyw.core;

import android.app.Activity;

import com.galritec.dsdailyw.data.Schedule;

import java.util.ArrayList;
import java.util.List;

import org.alvanex.base.BaseConfig;
import org.welsalor.base.module.BaseModule;

/**
 * The schedule app's config: its modules and the schedule actions shared by the screens.
 */
public abstract class BaseAppConfig extends BaseConfig {
    protected static BaseAppConfig appConfig;
    private final List<BaseModule> modules = new ArrayList<>();

    public static BaseAppConfig getInstance() {
        return appConfig;
    }

    public void registerModule(BaseModule module) {
        modules.add(module);
    }

    public List<BaseModule> getModules() {
        return modules;
    }

    public void showScheduleMenu(com.shehabic.droppy.a_2 callback, com.shehabic.droppy.i menu,
                                 Schedule schedule) {
    }

    public void scheduleReminder(Activity activity, int item, long scheduleId) {
    }

    /**
     * month is 1-12.
     */
    public void refreshMonth(int year, int month) {
    }
}
