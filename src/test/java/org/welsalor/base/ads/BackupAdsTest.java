/*
 * Robolectric tests for several app parts: application start and `BackupManager.backup` copying
 * the schedule database, `AdsManager` banner and offer handling, the action bar from `ToastHost`,
 * and the `StreamAdapter` built by reflection. The ad tests swap in the fake `Net` network by
 * assigning the managers' `network` fields directly and switch ads on by constructing `AdsOn`.
 * Each test checks its outcome through public results, stored `Config` values or the view tree,
 * not through the code's internals.
 */
package org.welsalor.base.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.io.ContentSource;
import com.galritec.dsdaily.activity.MoreActivity;
import com.galritec.dsdaily.core.AppConfig;
import com.galritec.dsdailyw.data.Schedule;
import com.galritec.dsdailyw.data.ScheduleDao;

import e.a.a.a.a.e.StreamSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.alvanex.base.Config;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.welsalor.backup.BackupManager;
import org.welsalor.backup.BackupService;
import org.welsalor.toast.ToastHost;

/**
 * Backup at start, the ads manager with ads off, the action toast and the stream adapter.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupAdsTest {

    /**
     * Fake ad network whose name and type both return the given string and whose count is the
     * mutable `count` field; `onActivityStart` stores the offers it is handed in `granted`, so a
     * test can check what the manager passed in.
     */
    static class Net extends AdNetwork {
        String type;
        int count;
        int granted;

        Net(String type, int count) {
            this.type = type;
            this.count = count;
        }

        public String getName() { return type; }

        public String getType() { return type; }

        public int getCount(Activity a) { return count; }

        public void onActivityStart(Activity a, int offers) { granted = offers; }
    }

    @Test
    public void appStartRunsBackupThatCopiesDatabase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Starting the application is expected to have started `BackupService` as the next started
        // service, before the test calls anything itself.
        assertEquals(BackupService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        File backup = BackupManager.getInstance().getBackupFile(app);
        // With no schedule saved yet, a backup must not create the backup file.
        BackupManager.getInstance().backup(app, null, true);
        assertFalse(backup.exists());
        Schedule s = new Schedule();
        s.title = "Meeting";
        s.startTime = s.endTime = System.currentTimeMillis();
        ScheduleDao.getInstance().save(s);
        // Once one schedule is saved, a second backup must produce a file equal byte for byte to
        // the `ScheduleDao` database file.
        BackupManager.getInstance().backup(app, null, true);
        assertArrayEquals(Files.readAllBytes(app.getDatabasePath(ScheduleDao.DB_NAME).toPath()), Files.readAllBytes(backup.toPath()));
    }

    @Test
    public void adsOffShowsNoBannerAndHidesNothing() {
        ActivityController<MoreActivity> controller = Robolectric.buildActivity(MoreActivity.class).setup();
        MoreActivity a = controller.get();
        FrameLayout container = new FrameLayout(a);
        container.setId(org.welsalor.ads.R.id.banner_container);
        a.addContentView(container, new ViewGroup.LayoutParams(-1, -2));
        // Marks Wi-Fi as connected so that a missing connection is not why the banner is refused.
        wifi(a);
        // With ads off, the manager must still report init ready, refuse a banner and leave the
        // `banner_container` view visible after a pause and resume.
        assertTrue(AdsManager.getInstance().isInitReady());
        assertFalse(AdsManager.getInstance().tryShowBanner(a));
        controller.pause().resume();
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    /**
     * Sets the shadow `ConnectivityManager`'s active network to a connected Wi-Fi `NetworkInfo`;
     * this affects only Robolectric's fake connectivity state.
     */
    static void wifi(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Config whose `isAdsEnabled` always returns true; the constructor stores the new object in
     * the inherited `baseConfig` field.
     */
    static class AdsOn extends AppConfig {
        AdsOn() {
            baseConfig = this;
        }

        @Override
        public boolean isAdsEnabled() {
            return true;
        }
    }

    @Test
    public void bannerShowsWithAdsOnUntilRemovedAlsoAfterRestart() {
        Activity a = Robolectric.buildActivity(MoreActivity.class).setup().get();
        wifi(a);
        // Constructed only for its constructor's effect of storing itself in `baseConfig`; the
        // object itself is discarded.
        new AdsOn();
        AdsManager m = AdsManager.getInstance();
        m.bannerAds.network = new Net("mp", 0);
        assertTrue(m.bannerAds.isAvailable(a));
        // After the banner is hidden, a freshly built `AppAdsManager` with a new network must
        // report the banner unavailable, so the hidden state has to outlive the manager object.
        m.bannerAds.setHidden(true);
        m = new AppAdsManager(a);
        m.bannerAds.network = new Net("mp", 0);
        assertFalse(m.bannerAds.isAvailable(a));
    }

    @Test
    public void bannerClickListAndOfferTotals() {
        AdsManager m = AdsManager.getInstance();
        m.bannerAds.offeredNames.addAll(Arrays.asList("a", "b", "c"));
        // Expected values of `banner_click_key` after each click, in step with `types`: two clicks
        // before any network is set, then "mp" still give "empty"; "adx" gives "empty adx"; "fb"
        // gives "".
        String[] expected = {"empty", "empty", "empty", "empty adx", ""};
        String[] types = {null, null, "mp", "adx", "fb"};
        for (int i = 0; i < types.length; i++) {
            if (types[i] != null) {
                m.bannerAds.network = new Net(types[i], 0);
            }
            m.recordBannerClick();
            assertEquals(expected[i], Config.me().getString("banner_click_key", ""));
        }
        Net offers = new Net("offers", 3);
        m.offersAds.network = offers;
        Config.me().putInt("my_offers", 5);
        // Expected total 8 is the network's 3 plus the 5 stored under `my_offers`, and the network
        // must have been handed those 3 offers through `onActivityStart`.
        assertEquals(8, m.getOffersCount(null));
        assertEquals(3, offers.granted);
        offers.count = 0;
        // With the network now offering 0, a reward of 2 must bring the total to 10, that is 5 + 3
        // + 2, so the 3 earlier network offers must have been kept.
        m.onOffersRewarded(null, 2);
        assertEquals(10, m.getOffersCount(null));
    }

    @Test
    public void actionToastClickReachesListenerAndBarHides() {
        MoreActivity a = Robolectric.buildActivity(MoreActivity.class).setup().get();
        ViewGroup content = a.findViewById(android.R.id.content);
        final View[] clicked = new View[1];
        ToastHost.show(a, "Deleted", "Undo", v -> clicked[0] = v);
        // The bar is expected as the last child of the content view, with the message at child 0
        // and the action button at child 1.
        ViewGroup bar = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        assertEquals("Deleted", ((TextView) bar.getChildAt(0)).getText().toString());
        Button button = (Button) bar.getChildAt(1);
        button.performClick();
        // The click must reach the listener with the button itself and must detach the bar.
        assertSame(button, clicked[0]);
        assertNull(bar.getParent());
        ToastHost.show(a, "Saved", "Undo", v -> clicked[0] = null);
        bar = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        // Advancing the main looper by 4 seconds with no click must detach the second bar; its
        // listener, which would clear `clicked[0]`, must not run, so the first button is still
        // stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(bar.getParent());
        assertSame(button, clicked[0]);
    }

    @Test
    public void streamAdapterHandsOnSource() throws Exception {
        final InputStream in = new ByteArrayInputStream(new byte[1]);
        final String[] entries = {"a", "b"};
        ContentSource source = new ContentSource() {
            public InputStream getStream() { return in; }

            public String getText() { return "text"; }

            public String[] getEntries() { return entries; }
        };
        // `getDeclaredConstructor` plus `setAccessible` lets the test build the adapter even when
        // its class or constructor is not public.
        Constructor<?> c = Class.forName("com.app.io.StreamAdapter").getDeclaredConstructor(ContentSource.class);
        c.setAccessible(true);
        StreamSource adapter = (StreamSource) c.newInstance(source);
        // The adapter must hand back the very same stream and entries array, pass the text
        // through, and report length -1.
        assertSame(in, adapter.getStream());
        assertEquals("text", adapter.getText());
        assertSame(entries, adapter.getEntries());
        assertEquals(-1L, adapter.getLength());
    }
}
