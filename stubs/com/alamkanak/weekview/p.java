// Stand-in for the week-view calendar library (a fork with obfuscated names), which no registry
// here serves: one event shown in the week view.
package com.alamkanak.weekview;

import java.util.Calendar;

public class p {
    private final long id;
    private final String name;
    private final Calendar startTime;
    private final Calendar endTime;
    private String location;
    private int color = 0xFF3A87AD;

    public p(long id, String name, Calendar startTime, Calendar endTime) {
        this.id = id;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /** Sets the location. */
    public void a(String location) {
        this.location = location;
    }

    /** Sets the colour. */
    public void a(int color) {
        this.color = color;
    }

    /** Returns the id. */
    public long g() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Calendar getStartTime() {
        return startTime;
    }

    public Calendar getEndTime() {
        return endTime;
    }

    public int getColor() {
        return color;
    }

    public String getLocation() {
        return location;
    }
}
