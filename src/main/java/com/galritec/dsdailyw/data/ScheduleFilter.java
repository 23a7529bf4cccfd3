package com.galritec.dsdailyw.data;

/**
 * A range of whole days, given as millis within the first and the last day.
 */
public class ScheduleFilter {
    public long startDate;
    public long endDate;
}
