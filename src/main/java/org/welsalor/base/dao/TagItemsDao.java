/*
 * Reads and writes the tag_item table in the schedule database held by ScheduleDao, through the
 * one shared instance from me(). Tags are added one at a time and read back sorted by name.
 */
package org.welsalor.base.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galritec.dsdailyw.data.ScheduleDao;

import java.util.ArrayList;
import java.util.List;

/**
 * The tags given to schedules, one row a tag, in the schedule database.
 */
public class TagItemsDao {
    private static final TagItemsDao instance = new TagItemsDao();

    public static TagItemsDao me() {
        return instance;
    }

    public boolean hasTagItems() {
        Cursor c = ScheduleDao.getInstance().getReadableDatabase().rawQuery("SELECT COUNT(*) FROM tag_item", null);
        try {
            // An empty result and a count of 0 both give false.
            return c.moveToFirst() && c.getInt(0) > 0;
        } finally {
            c.close();
        }
    }

    public void add(String name) {
        ContentValues v = new ContentValues();
        v.put("name", name);
        // If the row breaks a table constraint, the insert is skipped quietly instead of throwing.
        ScheduleDao.getInstance().getWritableDatabase().insertWithOnConflict("tag_item", null, v,
                SQLiteDatabase.CONFLICT_IGNORE);
    }

    public List<String> getTagItems() {
        List<String> list = new ArrayList<>();
        Cursor c = ScheduleDao.getInstance().getReadableDatabase().rawQuery("SELECT name FROM tag_item ORDER BY name", null);
        try {
            while (c.moveToNext()) {
                list.add(c.getString(0));
            }
        } finally {
            // The cursor is closed even if reading fails.
            c.close();
        }
        return list;
    }
}
