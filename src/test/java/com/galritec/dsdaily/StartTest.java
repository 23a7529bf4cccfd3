/*
 * Starts the app under Robolectric and checks what the Application set up and which tabs the home
 * screen shows.
 */
package com.galritec.dsdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.galritec.dsdaily.activity.HomeActivity;
import com.galritec.dsdaily.core.AppConfig;
import com.galritec.dsdailyw.activity.TagActivity;
import com.galritec.dsdailyw.module.ModuleInitializer;

import io.fabric.sdk.android.Fabric;

import java.util.Arrays;

import org.alvanex.base.BaseConfig;
import org.alvanex.base.Config;
import org.alvanex.base.Preferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.welsalor.backup.BackupModule;
import org.welsalor.privacy.PrivacyModule;

/**
 * The start job: the Application's init and the home screen's tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Builds HomeActivity through its full start-up and returns its page, which must be a
     * TagActivity.
     */
    static TagActivity startHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return (TagActivity) home.getPage();
    }

    @Test
    public void applicationInitRegistersModulesAndHelpers() {
        assertTrue(BaseConfig.getInstance() instanceof AppConfig);
        // Six modules are registered, with privacy first and backup second.
        assertEquals(6, ModuleInitializer.getInstance().getModules().size());
        assertTrue(ModuleInitializer.getInstance().getModules().get(0) instanceof PrivacyModule);
        assertTrue(ModuleInitializer.getInstance().getModules().get(1) instanceof BackupModule);
        // One Config object also serves as the activity helper and the app helper.
        assertSame(Config.me(), org.alvanex.base.ActivityHelper.getInstance());
        assertSame(Config.me(), org.alvanex.base.AppHelper.getInstance());
    }

    @Test
    public void homeShowsTabsInOrderAndStartsCrashReports() {
        TagActivity page = startHome();
        System.out.println("Home tabs: " + page.getTabTitles());
        assertEquals(Arrays.asList("Calendar", "Week", "List", "More"), page.getTabTitles());
        // Crash reporting has started by the time the home screen is up.
        assertTrue(Fabric.isInitialized());
        // Index 3 is the fourth tab, which the expected titles make More.
        page.getTabHost().setCurrentTab(3);
        assertEquals("TAG_MORE", page.getTabHost().getCurrentTabTag());
    }

    @Test
    public void stateTabAppearsOncePreferenceIsSet() {
        // Set before the home screen starts, the flag adds State between List and More, which
        // moves More to index 4.
        Preferences.me().putBoolean("ds_tab_state_show", true);
        assertEquals(Arrays.asList("Calendar", "Week", "List", "State", "More"), startHome().getTabTitles());
    }
}
