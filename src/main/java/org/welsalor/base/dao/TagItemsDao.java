package org.welsalor.base.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galritec.dsdailyw.data.ScheduleDao;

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
            return c.moveToFirst() && c.getInt(0) > 0;
        } finally {
            c.close();
        }
    }

    public void add(String name) {
        ContentValues v = new ContentValues();
        v.put("name", name);
        ScheduleDao.getInstance().getWritableDatabase().insertWithOnConflict("tag_item", null, v,
                SQLiteDatabase.CONFLICT_IGNORE);
    }
}
