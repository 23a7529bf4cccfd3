/*
 * Robolectric tests that move from the More screen into search, state, tags, settings and the
 * password page, and check the home screen's password prompt and exit confirmation. A test goes
 * from screen to screen by chaining start, next and open, and presses controls by their fixed
 * child positions in the layout. Results are checked through ScheduleDao data, Preferences and
 * Config values, dialogs, toasts and started intents. Preferences and Config carry state from one
 * step to the next inside a test: a password saved on the reset page makes the next HomeActivity
 * ask for it.
 */
package com.galritec.dsdailyw;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galritec.dsdaily.activity.*;
import com.galritec.dsdailyw.activity.TagActivity;
import com.galritec.dsdailyw.core.SettingsChangedEvent;
import com.galritec.dsdailyw.data.Schedule;
import com.galritec.dsdailyw.data.ScheduleDao;

import java.util.ArrayList;
import java.util.List;

import org.alvanex.base.Config;
import org.alvanex.base.Preferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.welsalor.base.dao.TagItemsDao;
import org.welsalor.gdbase.activity.GdActivity;
import org.welsalor.privacy.PrivacyModule;

import de.greenrobot.event.EventBus;

/**
 * More: search, state, tags, settings, password and exit confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreTest {
    /**
     * H is one hour in milliseconds. NOW is read once when the class is initialised, so every save
     * in a test measures against the same instant.
     */
    static final long H = 3600000L, NOW = System.currentTimeMillis();

    /**
     * Counts SettingsChangedEvent posts; greenrobot EventBus finds subscribers by the public
     * onEvent method name, so that name must stay.
     */
    public static class Events {
        int count;

        public void onEvent(SettingsChangedEvent e) {
            count++;
        }
    }

    /**
     * Saves a two-hour schedule and returns the id that ScheduleDao.save gives back; tests pass 0
     * as parentId for a schedule with no parent.
     */
    static long save(String title, String location, String tag, long start, long parentId) {
        Schedule s = new Schedule();
        s.title = title;
        s.location = location;
        s.tag = tag;
        s.startTime = start;
        s.endTime = start + 2 * H;
        s.parentId = parentId;
        return ScheduleDao.getInstance().save(s);
    }

    /**
     * Loads the activity class named in the intent's component, so the intent must be explicit;
     * the unchecked cast accepts any Activity subclass.
     */
    static Activity open(Intent i) throws Exception {
        return Robolectric.buildActivity((Class<Activity>) Class.forName(i.getComponent().getClassName()), i).setup().get();
    }

    static <T extends Activity> T start(Class<T> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Collects views depth-first, adding each view before its descendants, so the list follows
     * layout order; a matching ViewGroup still has its children searched.
     */
    static <T extends View> List<T> find(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), type, out);
        return out;
    }

    /**
     * The action item the tests use is child 2 of the action bar view: it runs the search on the
     * search screen and opens settings from More.
     */
    static void clickActionItem(Activity a) {
        ((ViewGroup) ((GdActivity) a).getActionBarView()).getChildAt(2).performClick();
    }

    /**
     * Idles the main looper after the click so that work posted by the dialog's listener runs
     * before the test asserts.
     */
    static void click(AlertDialog d, int which) {
        d.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void searchFromMoreMatchesTitleOrLocationAndOpensParent() throws Exception {
        // Two "Dentist" entries (a parent and a copy a day later that points at it), one entry
        // that matches only by location, and one that never matches.
        long parent = save("Dentist", "Town", null, NOW, 0);
        save("Dentist", "Town", null, NOW + 24 * H, parent);
        save("Lunch", "Dent's cafe", null, NOW + H, 0);
        save("Gym", "Park", null, NOW, 0);
        MoreActivity more = start(MoreActivity.class);
        ((ViewGroup) more.findViewById(R.id.container)).getChildAt(0).performClick();
        Activity search = open(next(more));
        ListView list = search.findViewById(android.R.id.list);
        // Searching with nothing typed must give no rows and show the empty view with its message.
        clickActionItem(search);
        assertEquals(0, list.getCount());
        assertEquals(View.VISIBLE, search.findViewById(R.id.empty).getVisibility());
        assertEquals("No matching schedules", ((TextView) search.findViewById(R.id.emptyMessage)).getText().toString());
        EditText input = (EditText) ((ViewGroup) search.findViewById(R.id.input_container)).getChildAt(0);
        // The quote is part of the query, and only "Dent's cafe" may match it.
        input.setText("dent'");
        clickActionItem(search);
        assertEquals(1, list.getCount());
        // Upper-case "DENT" must match three rows (both Dentist entries and the café by location),
        // so matching ignores case and covers the location.
        input.setText("DENT");
        clickActionItem(search);
        assertEquals(3, list.getCount());
        // Clicking the third row must start ScheduleEditActivity with the parent's id in "_id_".
        shadowOf(list).performItemClick(2);
        Intent edit = next(search);
        assertEquals(ScheduleEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(parent, edit.getLongExtra("_id_", 0));
    }

    @Test
    public void stateListShowsStateAgainstNowAndOpensEditor() {
        // Relative to NOW: "Past" ended 3 hours ago, "Now" runs from an hour ago to an hour ahead,
        // and "Later" starts in an hour. The rows must read Finished, In progress and Not started
        // in that order.
        save("Past", null, null, NOW - 5 * H, 0);
        long id = save("Now", null, null, NOW - H, 0);
        save("Later", null, null, NOW + H, 0);
        Activity a = start(StateViewActivity.class);
        ListView list = a.findViewById(android.R.id.list);
        String[] states = {"Finished", "In progress", "Not started"};
        for (int i = 0; i < 3; i++) {
            // Builds each row with getView and a null convertView, and expects the row itself to
            // be a TextView.
            assertTrue(((TextView) list.getAdapter().getView(i, null, list)).getText().toString().endsWith(states[i]));
        }
        shadowOf(list).performItemClick(1);
        assertEquals(id, next(a).getLongExtra("_id_", 0));
    }

    @Test
    public void taggedScheduleAddsTagTabAndTagListsItsSchedules() throws Exception {
        // A schedule with an empty tag must not create any tag items.
        save("Untagged", null, "", NOW, 0);
        assertFalse(TagItemsDao.me().hasTagItems());
        long id = save("Meeting", null, "Work", NOW, 0);
        save("Sofa", null, "Home", NOW, 0);
        HomeActivity home = start(HomeActivity.class);
        // Once tagged schedules exist, the home page must offer a "Tag" tab.
        assertTrue(((TagActivity) home.getPage()).getTabTitles().contains("Tag"));
        Activity tags = start(TagViewActivity.class);
        ListView list = tags.findViewById(android.R.id.list);
        // Two distinct tags give two rows. Row 1 must open a list that holds only the "Work"
        // meeting, and clicking that meeting must open it by id.
        assertEquals(2, list.getCount());
        shadowOf(list).performItemClick(1);
        Activity work = open(next(tags));
        list = work.findViewById(android.R.id.list);
        assertEquals(1, list.getCount());
        shadowOf(list).performItemClick(0);
        assertEquals(id, next(work).getLongExtra("_id_", 0));
    }

    @Test
    public void settingsChooseDaysSwitchStateTabAndOpenScreens() throws Exception {
        // Registered before the setting is changed so its event is counted, and unregistered right
        // after so later posts can't change the count.
        Events events = new Events();
        EventBus.getDefault().register(events);
        MoreActivity more = start(MoreActivity.class);
        clickActionItem(more);
        Activity settings = open(next(more));
        ViewGroup c = settings.findViewById(R.id.container);
        // The first settings row opens a list dialog, and item 3 must store 7 visible days (3 is
        // only the fallback for the read). It must also post exactly one SettingsChangedEvent and
        // show "7" as the row's value.
        c.getChildAt(0).performClick();
        shadowOf(dialog()).clickOnItem(3);
        EventBus.getDefault().unregister(events);
        assertEquals(7, Preferences.me().getInt("ds_show_days", 3));
        assertEquals(1, events.count);
        assertEquals("7", ((TextView) ((ViewGroup) c.getChildAt(0)).getChildAt(1)).getText().toString());
        ((ViewGroup) c.getChildAt(1)).getChildAt(1).performClick();
        assertTrue(Preferences.me().getBoolean("ds_tab_state_show"));
        // The third and fourth rows must open the hidden-hours settings and the password page.
        c.getChildAt(2).performClick();
        assertEquals(ExcludeHourSettingsActivity.class.getName(), next(settings).getComponent().getClassName());
        c.getChildAt(3).performClick();
        assertEquals(ScheduleResetPasswordActivity.class.getName(), next(settings).getComponent().getClassName());
    }

    /**
     * Fills the first two EditTexts in layout order with the password and its repeat, then returns
     * the last two buttons in layout order. The tests use button 0 to save and button 1 to remove
     * the password.
     */
    static List<Button> passwordPage(String first, String repeat) {
        Activity page = start(ScheduleResetPasswordActivity.class);
        List<EditText> in = find(page.getWindow().getDecorView(), EditText.class, new ArrayList<EditText>());
        in.get(0).setText(first);
        in.get(1).setText(repeat);
        List<Button> b = find(page.getWindow().getDecorView(), Button.class, new ArrayList<Button>());
        return b.subList(b.size() - 2, b.size());
    }

    @Test
    public void passwordPageStoresOnlyMatchingHashAndHomeAsksForIt() {
        // Passwords that differ must raise a toast and store nothing.
        passwordPage("1234", "1243").get(0).performClick();
        assertEquals("The passwords are empty or differ", ShadowToast.getTextOfLatestToast());
        assertFalse(PrivacyModule.hasPassword());
        // A matching pair must be stored in a form that checkPassword accepts, but the preference
        // must not contain the plain password.
        passwordPage("1234", "1234").get(0).performClick();
        assertTrue(PrivacyModule.checkPassword("1234"));
        assertFalse(Preferences.me().getString("privacy_password", "").contains("1234"));

        // With a password set, HomeActivity must show a prompt that can't be cancelled, with an
        // EditText as its view.
        HomeActivity home = start(HomeActivity.class);
        AlertDialog d = dialog();
        assertFalse(shadowOf(d).isCancelable());
        ((EditText) shadowOf(d).getView()).setText("0000");
        // A wrong entry must raise a toast, show a new prompt and keep the content invisible.
        click(d, AlertDialog.BUTTON_POSITIVE);
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        assertNotSame(d, dialog());
        assertEquals(View.INVISIBLE, home.findViewById(android.R.id.content).getVisibility());
        ((EditText) shadowOf(dialog()).getView()).setText("1234");
        // The right password makes the content visible and leaves the activity running.
        click(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, home.findViewById(android.R.id.content).getVisibility());
        assertFalse(home.isFinishing());
        // The negative button on a fresh prompt must finish HomeActivity.
        home = start(HomeActivity.class);
        click(dialog(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(home.isFinishing());

        // Button 1 with empty fields must remove the stored password.
        passwordPage("", "").get(1).performClick();
        assertFalse(PrivacyModule.hasPassword());
    }

    @Test
    public void backAsksBeforeLeavingAndTickedBoxSkipsLater() {
        HomeActivity home = start(HomeActivity.class);
        // Dismissing the exit dialog with the negative button must keep the home screen open.
        home.onBackPressed();
        click(dialog(), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(home.isFinishing());
        // Confirming finishes the activity, but the skip flag stays off because the box was not
        // ticked.
        home.onBackPressed();
        click(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
        assertFalse(Config.me().isExitConfirmSkipped());
        home = start(HomeActivity.class);
        home.onBackPressed();
        AlertDialog d = dialog();
        // Clicking the dialog's view ticks the box, and confirming then must set the skip flag.
        shadowOf(d).getView().performClick();
        click(d, AlertDialog.BUTTON_POSITIVE);
        assertTrue(Config.me().isExitConfirmSkipped());
        // With the flag set, back must finish at once and open no new dialog, so the latest dialog
        // is still d.
        home = start(HomeActivity.class);
        home.onBackPressed();
        assertTrue(home.isFinishing());
        assertSame(d, dialog());
    }
}
