/*
 * Stores schedules in one SQLite table. select turns query rows into Schedule objects; every read
 * goes through it with its own WHERE clause, ordered by start time, then id. Day, month and filter
 * reads match on the date column, which insertOrUpdate keeps at local midnight of startTime.
 * Repeat children are rows whose parent_id names a repeating schedule: queryRepeating finds the
 * parents, addAll writes children, and delete and deleteChildren remove them. save, delete and a
 * non-empty addAll post ScheduleChangedEvent; deleteChildren posts none.
 */
package com.galritec.dsdailyw.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.galritec.dsdailyw.core.ScheduleChangedEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.alvanex.base.Config;
import org.welsalor.base.dao.TagItemsDao;

/**
 * The schedules, in SQLite. Every change posts ScheduleChangedEvent.
 */
public class ScheduleDao extends SQLiteOpenHelper {
    public static final String DB_NAME = "schedule.db";
    /**
     * The order here fixes the cursor indexes select reads, from 0 for _id to 9 for tag.
     */
    private static final String COLUMNS = "_id, parent_id, title, location, color_index, date, start_time, end_time, repeat, tag";
    private static ScheduleDao instance;
    private final Context context;

    private ScheduleDao(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    /**
     * One instance for the application that Config was made with.
     */
    public static synchronized ScheduleDao getInstance() {
        Context context = Config.getInstance().getContext();
        // A new helper is made whenever the Config context is a different object from the one this
        // instance holds.
        if (instance == null || instance.context != context) {
            instance = new ScheduleDao(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // parent_id 0 marks a row that is not a repeat child; AUTOINCREMENT ids start at 1, so 0
        // never names a row.
        db.execSQL("CREATE TABLE schedule (_id INTEGER PRIMARY KEY AUTOINCREMENT, parent_id INTEGER NOT NULL DEFAULT 0, "
                + "title TEXT, location TEXT, color_index INTEGER NOT NULL DEFAULT 0, date INTEGER NOT NULL, "
                + "start_time INTEGER NOT NULL, end_time INTEGER NOT NULL, repeat INTEGER NOT NULL DEFAULT 0, tag TEXT)");
        db.execSQL("CREATE TABLE tag_item (name TEXT PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Gives local midnight, in the default time zone, of the day that holds millis.
     */
    public static long startOfDay(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    private static long nextDay(long dayStart) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dayStart);
        // Adding a calendar day rather than 24 hours keeps midnight across daylight-saving
        // changes.
        cal.add(Calendar.DAY_OF_MONTH, 1);
        return cal.getTimeInMillis();
    }

    List<Schedule> select(String where, String... args) {
        List<Schedule> list = new ArrayList<>();
        // where is pasted into the SQL text, so callers pass values as ? placeholders in args.
        Cursor c = getReadableDatabase().rawQuery("SELECT " + COLUMNS + " FROM schedule WHERE " + where
                + " ORDER BY start_time, _id", args);
        try {
            while (c.moveToNext()) {
                Schedule s = new Schedule();
                s.id = c.getLong(0);
                s.parentId = c.getLong(1);
                s.title = c.getString(2);
                s.location = c.getString(3);
                s.colorIndex = c.getInt(4);
                s.date = c.getLong(5);
                s.startTime = c.getLong(6);
                s.endTime = c.getLong(7);
                s.repeat = c.getInt(8);
                s.tag = c.getString(9);
                list.add(s);
            }
        } finally {
            // The cursor is closed in finally even when reading a row throws.
            c.close();
        }
        return list;
    }

    public Schedule getById(long id) {
        List<Schedule> list = select("_id = ?", String.valueOf(id));
        // Returns null when no row has this id.
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The schedules of the day that holds dayMillis; a colorIndex of -1 means any colour.
     */
    public List<Schedule> queryByDay(int colorIndex, long dayMillis) {
        long start = startOfDay(dayMillis);
        String from = String.valueOf(start);
        String to = String.valueOf(nextDay(start));
        if (colorIndex == -1) {
            // The range is half-open: from midnight of the day up to, but not including, the next
            // midnight.
            return select("date >= ? AND date < ?", from, to);
        }
        return select("date >= ? AND date < ? AND color_index = ?", from, to, String.valueOf(colorIndex));
    }

    /**
     * month is 1-12.
     */
    public List<Schedule> queryByMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        // clear() drops the current time of day, so start is midnight of the 1st; month 12 becomes
        // index 11, and add rolls the end to the 1st of the next year's first month.
        cal.set(year, month - 1, 1);
        long start = cal.getTimeInMillis();
        cal.add(Calendar.MONTH, 1);
        return select("date >= ? AND date < ?", String.valueOf(start), String.valueOf(cal.getTimeInMillis()));
    }

    /**
     * The schedules from the first to the last whole day of the filter, whatever its times of day.
     */
    public List<Schedule> query(ScheduleFilter filter) {
        // The end day is included by taking the midnight after it; a filter from noon of one day
        // to 9:00 of the next covers both whole days.
        return select("date >= ? AND date < ?", String.valueOf(startOfDay(filter.startDate)),
                String.valueOf(nextDay(startOfDay(filter.endDate))));
    }

    /**
     * The schedules whose title or location contains the text.
     */
    public List<Schedule> search(String text) {
        // The text is wrapped in % so it matches anywhere in the field; SQLite LIKE ignores ASCII
        // case by default.
        String like = "%" + text + "%";
        return select("title LIKE ? OR location LIKE ?", like, like);
    }

    public List<Schedule> queryAll() {
        // "1" is always true, so select returns every row.
        return select("1");
    }

    public List<Schedule> queryByTag(String tag) {
        return select("tag = ?", tag);
    }

    private ContentValues toValues(Schedule s) {
        // _id is left out, so insert lets SQLite assign it and update leaves it unchanged.
        ContentValues v = new ContentValues();
        v.put("parent_id", s.parentId);
        v.put("title", s.title);
        v.put("location", s.location);
        v.put("color_index", s.colorIndex);
        v.put("date", s.date);
        v.put("start_time", s.startTime);
        v.put("end_time", s.endTime);
        v.put("repeat", s.repeat);
        v.put("tag", s.tag);
        return v;
    }

    /**
     * Inserts a new schedule (id 0) or updates an existing one; date follows startTime. A tag
     * joins the tag items.
     */
    public long save(Schedule s) {
        insertOrUpdate(s);
        if (!TextUtils.isEmpty(s.tag)) {
            // Repeat children written by addAll skip this step, because addAll calls
            // insertOrUpdate directly.
            TagItemsDao.me().add(s.tag);
        }
        Config.getInstance().postEvent(new ScheduleChangedEvent());
        return s.id;
    }

    long insertOrUpdate(Schedule s) {
        // date is recomputed on every write, so a changed start time moves the schedule to its new
        // day.
        s.date = startOfDay(s.startTime);
        if (s.id > 0) {
            getWritableDatabase().update("schedule", toValues(s), "_id = ?", new String[]{String.valueOf(s.id)});
        } else {
            // insert returns the new row id, or -1 if the insert fails, and that value is stored
            // in s.id.
            s.id = getWritableDatabase().insert("schedule", null, toValues(s));
        }
        return s.id;
    }

    /**
     * Deletes the schedule with its repeat children.
     */
    public void delete(long id) {
        // One statement removes the row and every row that names it as parent.
        getWritableDatabase().delete("schedule", "_id = ? OR parent_id = ?",
                new String[]{String.valueOf(id), String.valueOf(id)});
        Config.getInstance().postEvent(new ScheduleChangedEvent());
    }

    /**
     * The repeating schedules whose day is before the given millis.
     */
    public List<Schedule> queryRepeating(long before) {
        // Only top-level rows (parent_id 0) with a repeat type are returned, never their children.
        return select("repeat > 0 AND parent_id = 0 AND date < ?", String.valueOf(before));
    }

    /**
     * Adds the schedules (repeat children); posts one ScheduleChangedEvent when there were any.
     */
    public void addAll(List<Schedule> list) {
        for (Schedule s : list) {
            insertOrUpdate(s);
        }
        // An empty list writes nothing and posts nothing.
        if (!list.isEmpty()) {
            Config.getInstance().postEvent(new ScheduleChangedEvent());
        }
    }

    public void deleteChildren(long parentId) {
        // No event is posted here; ScheduleEditPage follows this with save, which posts one.
        getWritableDatabase().delete("schedule", "parent_id = ?", new String[]{String.valueOf(parentId)});
    }
}
