package com.galritec.dsdailyw.data;

/**
 * One schedule. date is the start of its day; startTime and endTime are epoch millis. A repeat
 * child has the id of its repeating parent in parentId.
 */
public class Schedule {
    public static final int REPEAT_NONE = 0;
    public static final int REPEAT_DAILY = 1;
    public static final int REPEAT_WEEKLY = 2;
    public static final int REPEAT_MONTHLY = 3;

    public long id;
    public long parentId;
    public String title;
    public String location;
    public int colorIndex;
    public long date;
    public long startTime;
    public long endTime;
    public int repeat;
    public String tag;
}
