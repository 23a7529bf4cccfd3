/*
 * Binds schedules into single TextView rows. The static bindRow is also used by the month list,
 * and setDayMode returns the adapter so the call can be chained after construction.
 */
package com.galritec.dsdailyw.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galritec.dsdailyw.data.Schedule;

import java.util.List;

import org.welsalor.base.adapter.BaseListAdapter;
import org.welsalor.base.util.DateUtil;

/**
 * Rows of schedules: the title, then the date and times (only the times in day mode).
 */
public class ScheduleListAdapter extends BaseListAdapter {
    private boolean dayMode;

    public ScheduleListAdapter(Context context, List data) {
        super(context, data);
    }

    public ScheduleListAdapter setDayMode(boolean dayMode) {
        this.dayMode = dayMode;
        return this;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindRow(context, (TextView) convertView, (Schedule) getItem(position), dayMode);
    }

    public static TextView bindRow(Context context, TextView row, Schedule s, boolean dayMode) {
        if (row == null) {
            row = new TextView(context);
            // 12 dp of padding converted with the screen density: at density 2 this is 24 px. A
            // recycled row keeps its padding and only has its text replaced.
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
        }
        String when = DateUtil.formatTime(s.startTime) + " - " + DateUtil.formatTime(s.endTime);
        if (!dayMode) {
            // Outside day mode the start date is put in front, giving the date, then start and end
            // times, each formatted by DateUtil.
            when = DateUtil.formatDate(s.startTime) + " " + when;
        }
        row.setText(s.title + "\n" + when);
        return row;
    }
}
