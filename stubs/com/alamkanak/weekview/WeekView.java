// Stand-in for the week-view calendar library in the fork the app calls (with setValidHours),
// which no registry serves: a plain grid of the visible days and the valid hours,
// with hour labels, day headers and the events of the months in view as coloured boxes with their
// title and location; taps, long presses, empty-slot taps and horizontal swipes reach the
// listeners, and a pinch zooms. The hour height is in units of 6 dp, so 10 gives 60 dp an hour.
package com.alamkanak.weekview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class WeekView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector detector;
    private final ScaleGestureDetector scaler;
    private final float dp = getResources().getDisplayMetrics().density;
    private final List<Integer> hours = new ArrayList<>();
    private final List<WeekViewEvent> shown = new ArrayList<>();
    private final List<RectF> rects = new ArrayList<>();
    private List<WeekViewEvent> events;
    private Calendar first = today();
    private int days = 3, headerTextSize = 12;
    private float hourHeight = 10;
    private float top;
    private boolean swiped;
    private DateTimeInterpreter interpreter;
    private EventClickListener clickListener;
    private MonthChangeListener monthListener;
    private EventLongPressListener longPressListener;
    private EmptyViewClickListener emptyListener;
    private ScrollListener scrollListener;

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setValidHours(null);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                swiped = false;
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int i = eventAt(e);
                Calendar time = timeAt(e.getX(), e.getY());
                // Listeners are called without a null check, so a tap with no click or empty-slot
                // listener set throws in this stub; the library skips listeners that are not set.
                if (i >= 0) {
                    clickListener.onEventClick(shown.get(i), rects.get(i));
                } else if (time != null) {
                    emptyListener.onEmptyViewClicked(time);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                int i = eventAt(e);
                if (i >= 0) {
                    // Same here: the long-press listener must be set, whereas the library ignores
                    // a long press when none is.
                    longPressListener.onEventLongPress(shown.get(i), rects.get(i));
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scaler.isInProgress()) {
                    return true;
                } else if (Math.abs(dx) < Math.abs(dy)) {
                    top = scroll() + dy;
                    invalidate();
                } else if (!swiped && Math.abs(e2.getX() - e1.getX()) > 48 * dp) {
                    swiped = true;
                    showDay(dayAt(e2.getX() < e1.getX() ? days : -days));
                }
                return true;
            }
        });
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                hourHeight = Math.max(4, Math.min(40, hourHeight * d.getScaleFactor()));
                invalidate();
                return true;
            }
        });
    }

    /**
     * The library takes this height in pixels; here it is multiplied by 6 dp in `hourPx`.
     */
    public void setHourHeight(int hourHeight) {
        this.hourHeight = hourHeight;
        invalidate();
    }

    public int getHourHeight() {
        return Math.round(hourHeight);
    }

    /** Hours 0..23 to show; null or empty shows all 24. */
    public void setValidHours(List<Integer> valid) {
        hours.clear();
        for (int h = 0; h < 24; h++) {
            if (valid == null || valid.isEmpty() || valid.contains(h)) {
                hours.add(h);
            }
        }
        invalidate();
    }

    public List<Integer> getValidHours() {
        return hours;
    }

    public void setNumberOfVisibleDays(int days) {
        this.days = days;
        notifyDatasetChanged();
    }

    public int getNumberOfVisibleDays() {
        return days;
    }

    public void setHeaderTextSize(int size) {
        headerTextSize = size;
        invalidate();
    }

    public int getHeaderTextSize() {
        return headerTextSize;
    }

    public void setDateTimeInterpreter(DateTimeInterpreter interpreter) {
        this.interpreter = interpreter;
    }

    public void setOnEventClickListener(EventClickListener listener) {
        clickListener = listener;
    }

    public void setMonthChangeListener(MonthChangeListener listener) {
        monthListener = listener;
    }

    public void setEventLongPressListener(EventLongPressListener listener) {
        longPressListener = listener;
    }

    public void setEmptyViewClickListener(EmptyViewClickListener listener) {
        emptyListener = listener;
    }

    public void setScrollListener(ScrollListener listener) {
        scrollListener = listener;
    }

    /** Reloads the events from the month listener. */
    public void notifyDatasetChanged() {
        events = null;
        invalidate();
    }

    /** Goes to today. */
    public void goToToday() {
        showDay(today());
    }

    /** Scrolls so the given hour is at the top. */
    public void goToHour(double hour) {
        top = rowsBefore(hour) * hourPx();
        invalidate();
    }

    /** Where the event with this id is drawn first, or null. */
    public RectF getEventRect(long id) {
        layoutEvents();
        for (int i = 0; i < shown.size(); i++) {
            if (shown.get(i).getId() == id) {
                return rects.get(i);
            }
        }
        return null;
    }

    private void showDay(Calendar day) {
        Calendar old = first;
        first = day;
        notifyDatasetChanged();
        // The scroll listener must be set before any swipe or `goToToday`; the library calls it
        // only when one is set.
        scrollListener.onFirstVisibleDayChanged(dayAt(0), old);
    }

    private void layoutEvents() {
        if (events == null && monthListener != null) {
            List<WeekViewEvent> loaded = new ArrayList<>();
            Calendar month = dayAt(0);
            month.set(Calendar.DAY_OF_MONTH, 1);
            while (!month.after(dayAt(days - 1))) {
                // Loads only the months that overlap the visible days; the library asks for the
                // previous, current and next periods around the view.
                loaded.addAll(monthListener.onMonthChange(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1));
                month.add(Calendar.MONTH, 1);
            }
            events = loaded;
        }
        shown.clear();
        rects.clear();
        for (int d = 0; events != null && d < days; d++) {
            long start = dayAt(d).getTimeInMillis(), end = dayAt(d + 1).getTimeInMillis();
            float x = 48 * dp + d * dayWidth();
            for (WeekViewEvent e : events) {
                float y1 = y(hourOf(e.getStartTime(), start, end)), y2 = y(hourOf(e.getEndTime(), start, end));
                if (y2 > y1) {
                    shown.add(e);
                    rects.add(new RectF(x + 1, y1, x + dayWidth() - 1, y2));
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        layoutEvents();
        float header = header(), col = 48 * dp;
        paint.setTextSize(12 * dp);
        canvas.save();
        canvas.clipRect(0, header, getWidth(), getHeight());
        for (int i = 0; i < hours.size(); i++) {
            float y = header + i * hourPx() - scroll();
            paint.setColor(Color.GRAY);
            canvas.drawLine(col, y, getWidth(), y, paint);
            // The interpreter must be set before the first draw; the library falls back to a
            // default interpreter when none is given.
            canvas.drawText(interpreter.interpretTime(hours.get(i)), 2 * dp, y + 12 * dp, paint);
        }
        for (int i = 0; i < shown.size(); i++) {
            RectF r = rects.get(i);
            paint.setColor(shown.get(i).getColor());
            canvas.drawRect(r, paint);
            paint.setColor(Color.WHITE);
            canvas.save();
            canvas.clipRect(r);
            canvas.drawText(String.valueOf(shown.get(i).getName()), r.left + 2 * dp, r.top + 12 * dp, paint);
            if (shown.get(i).getLocation() != null) {
                canvas.drawText(shown.get(i).getLocation(), r.left + 2 * dp, r.top + 26 * dp, paint);
            }
            canvas.restore();
        }
        canvas.restore();
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(headerTextSize * dp);
        for (int d = 0; d < days; d++) {
            float x = col + d * dayWidth();
            canvas.drawText(interpreter.interpretDate(dayAt(d)), x + 2 * dp, header - 6 * dp, paint);
            canvas.drawLine(x, header, x, getHeight(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaler.onTouchEvent(event);
        return detector.onTouchEvent(event);
    }

    private int eventAt(MotionEvent e) {
        layoutEvents();
        for (int i = rects.size() - 1; i >= 0; i--) {
            if (e.getY() >= header() && rects.get(i).contains(e.getX(), e.getY())) {
                return i;
            }
        }
        return -1;
    }

    /** The day and hour under a point, or null off the grid. */
    private Calendar timeAt(float x, float y) {
        int row = (int) ((y - header() + scroll()) / hourPx());
        if (x < 48 * dp || y < header() || row >= hours.size()) {
            return null;
        }
        Calendar time = dayAt(Math.min(days - 1, (int) ((x - 48 * dp) / dayWidth())));
        time.set(Calendar.HOUR_OF_DAY, hours.get(row));
        return time;
    }

    private float header() {
        return (2 * headerTextSize + 8) * dp;
    }

    private float hourPx() {
        return hourHeight * 6 * dp;
    }

    private float dayWidth() {
        return (getWidth() - 48 * dp) / days;
    }

    private float scroll() {
        return Math.max(0, Math.min(top, hours.size() * hourPx() - getHeight() + header()));
    }

    /** Rows of shown hours before the given hour of day, fractions counted. */
    private float rowsBefore(double hour) {
        float rows = 0;
        for (int h : hours) {
            rows += (float) Math.max(0, Math.min(1, hour - h));
        }
        return rows;
    }

    private float y(double hour) {
        return header() + rowsBefore(hour) * hourPx() - scroll();
    }

    private static double hourOf(Calendar time, long dayStart, long dayEnd) {
        long t = time.getTimeInMillis();
        return t <= dayStart ? 0 : t >= dayEnd ? 24 : time.get(Calendar.HOUR_OF_DAY) + time.get(Calendar.MINUTE) / 60.0;
    }

    private static Calendar today() {
        Calendar now = Calendar.getInstance();
        return new GregorianCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
    }

    private Calendar dayAt(int index) {
        Calendar day = (Calendar) first.clone();
        day.add(Calendar.DAY_OF_MONTH, index);
        return day;
    }
}
