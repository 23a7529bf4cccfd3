// Stand-in for the week-view calendar library, which no registry
// here serves: one event shown in the week view.
package com.alamkanak.weekview;

import java.util.Calendar;

public class WeekViewEvent {
    private final long id;
    private final String name;
    private final Calendar startTime;
    private final Calendar endTime;
    private String location;
    private int color = 0xFF3A87AD;

    public WeekViewEvent(long id, String name, Calendar startTime, Calendar endTime) {
        this.id = id;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public long getId() {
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
