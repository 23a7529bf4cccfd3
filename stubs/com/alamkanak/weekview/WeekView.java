// Stand-in for the week-view calendar library (a fork with obfuscated names), which no registry
// here serves: a plain day/hour grid that draws the events of the visible days and passes taps,
// long presses and swipes to the listeners.
package com.alamkanak.weekview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeekView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final Paint eventPaint = new Paint();
    private final Map<Integer, List<? extends p>> eventCache = new HashMap<>();
    private final List<p> drawnEvents = new ArrayList<>();
    private final List<RectF> drawnRects = new ArrayList<>();
    private final GestureDetector gestureDetector;
    private final float density;

    private Calendar firstVisibleDay;
    private int hourHeight = 50;
    private final List<Integer> shownHours = new ArrayList<>();
    private int numberOfVisibleDays = 3;
    private int headerTextSize = 12;
    private float scrollOffset;

    private a_2 dateTimeInterpreter;
    private c_2 eventClickListener;
    private o monthChangeListener;
    private l eventLongPressListener;
    private j emptyViewClickListener;
    private m scrollListener;

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        firstVisibleDay = startOfDay(Calendar.getInstance());
        linePaint.setColor(Color.LTGRAY);
        setValidHours(null);
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    public void setHourHeight(int hourHeight) {
        this.hourHeight = Math.max(1, hourHeight);
        invalidate();
    }

    public int getHourHeight() {
        return hourHeight;
    }

    /** Hours 0..23 to show; null or empty shows all 24. */
    public void setValidHours(List<Integer> hours) {
        shownHours.clear();
        for (int hour = 0; hour < 24; hour++) {
            if (hours == null || hours.isEmpty() || hours.contains(hour)) {
                shownHours.add(hour);
            }
        }
        invalidate();
    }

    public void setNumberOfVisibleDays(int days) {
        numberOfVisibleDays = Math.max(1, days);
        invalidate();
    }

    public int getNumberOfVisibleDays() {
        return numberOfVisibleDays;
    }

    public void setHeaderTextSize(int size) {
        headerTextSize = size;
        invalidate();
    }

    public void setDateTimeInterpreter(a_2 interpreter) {
        dateTimeInterpreter = interpreter;
        invalidate();
    }

    public void setOnEventClickListener(c_2 listener) {
        eventClickListener = listener;
    }

    public void setMonthChangeListener(o listener) {
        monthChangeListener = listener;
        eventCache.clear();
        invalidate();
    }

    public void setEventLongPressListener(l listener) {
        eventLongPressListener = listener;
    }

    public void setEmptyViewClickListener(j listener) {
        emptyViewClickListener = listener;
    }

    public void setScrollListener(m listener) {
        scrollListener = listener;
    }

    /** Reloads events: drops the cached months and redraws. */
    public void b() {
        eventCache.clear();
        invalidate();
    }

    /** Goes to today. */
    public void a() {
        showDay(startOfDay(Calendar.getInstance()));
    }

    /** Scrolls vertically so the given hour is at the top. */
    public void a(double hour) {
        scrollOffset = rowsBefore(hour) * hourHeight;
        invalidate();
    }

    public Calendar getFirstVisibleDay() {
        return (Calendar) firstVisibleDay.clone();
    }

    /** The day and hour under a point, or null in the header, the hour column or past the rows. */
    public Calendar getTimeAt(float x, float y) {
        float column = hourColumnWidth();
        if (x < column || x >= getWidth() || y < headerHeight() || y >= getHeight()) {
            return null;
        }
        int day = Math.min((int) ((x - column) / dayWidth()), numberOfVisibleDays - 1);
        int row = (int) ((y - headerHeight() + scroll()) / hourHeight);
        if (row < 0 || row >= shownHours.size()) {
            return null;
        }
        Calendar time = dayAt(day);
        time.set(Calendar.HOUR_OF_DAY, shownHours.get(row));
        return time;
    }

    /** Where the event is drawn (its first day column), or null when it is not drawn. */
    public RectF getEventRect(p event) {
        layoutEvents();
        for (int i = 0; i < drawnEvents.size(); i++) {
            if (drawnEvents.get(i) == event) {
                return new RectF(drawnRects.get(i));
            }
        }
        return null;
    }

    /** Works out the rect of each event in each visible day column. */
    public void layoutEvents() {
        drawnEvents.clear();
        drawnRects.clear();
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        List<p> events = visibleEvents();
        float dayWidth = dayWidth();
        for (int d = 0; d < numberOfVisibleDays; d++) {
            Calendar day = dayAt(d);
            long dayStart = day.getTimeInMillis();
            day.add(Calendar.DAY_OF_MONTH, 1);
            long dayEnd = day.getTimeInMillis();
            for (p event : events) {
                if (event == null || event.getStartTime() == null || event.getEndTime() == null) {
                    continue;
                }
                long s = Math.max(event.getStartTime().getTimeInMillis(), dayStart);
                long e = Math.min(event.getEndTime().getTimeInMillis(), dayEnd);
                float top = yAt(hourOf(s, dayStart, dayEnd));
                float bottom = yAt(hourOf(e, dayStart, dayEnd));
                if (e <= s || bottom <= top) {
                    continue; // not on this day, or wholly inside hidden hours
                }
                float left = hourColumnWidth() + d * dayWidth + 1;
                drawnEvents.add(event);
                drawnRects.add(new RectF(left, top, Math.max(left, left + dayWidth - 2), bottom));
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutEvents();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        layoutEvents();
        float header = headerHeight();
        float column = hourColumnWidth();
        float dayWidth = dayWidth();
        float width = getWidth();
        float height = getHeight();

        canvas.save();
        canvas.clipRect(0, header, width, height);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < shownHours.size(); i++) {
            float top = header + i * hourHeight - scroll();
            canvas.drawLine(column, top, width, top, linePaint);
            String label = dateTimeInterpreter != null
                    ? dateTimeInterpreter.a(shownHours.get(i)) : shownHours.get(i) + ":00";
            canvas.drawText(label, column - 4 * density,
                    top + textPaint.getTextSize(), textPaint);
        }
        for (int d = 0; d < numberOfVisibleDays; d++) {
            float x = column + d * dayWidth;
            canvas.drawLine(x, header, x, height, linePaint);
        }
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < drawnEvents.size(); i++) {
            p event = drawnEvents.get(i);
            RectF rect = drawnRects.get(i);
            eventPaint.setColor(event.getColor());
            canvas.drawRect(rect, eventPaint);
            if (event.getName() != null) {
                canvas.save();
                canvas.clipRect(rect);
                canvas.drawText(event.getName(), rect.left + 2 * density,
                        rect.top + textPaint.getTextSize(), textPaint);
                canvas.restore();
            }
        }
        canvas.restore();

        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(headerTextSize * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int d = 0; d < numberOfVisibleDays; d++) {
            Calendar day = dayAt(d);
            String label = dateTimeInterpreter != null ? dateTimeInterpreter.a(day)
                    : (day.get(Calendar.MONTH) + 1) + "/" + day.get(Calendar.DAY_OF_MONTH);
            canvas.drawText(label, column + d * dayWidth + dayWidth / 2,
                    (header + textPaint.getTextSize()) / 2, textPaint);
        }
        canvas.drawLine(0, header, width, header, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private boolean moved;

        @Override
        public boolean onDown(MotionEvent e) {
            moved = false;
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            int i = eventIndexAt(e.getX(), e.getY());
            if (i >= 0) {
                if (eventClickListener != null) {
                    eventClickListener.a(drawnEvents.get(i), new RectF(drawnRects.get(i)));
                }
                return true;
            }
            Calendar time = getTimeAt(e.getX(), e.getY());
            if (time != null && emptyViewClickListener != null) {
                emptyViewClickListener.a(time);
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            int i = eventIndexAt(e.getX(), e.getY());
            if (i >= 0 && eventLongPressListener != null) {
                eventLongPressListener.b(drawnEvents.get(i), new RectF(drawnRects.get(i)));
            }
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
            if (Math.abs(dx) <= Math.abs(dy)) {
                scrollOffset = Math.max(0, Math.min(scroll() + dy, maxScroll()));
                invalidate();
            } else if (!moved && e1 != null && Math.abs(e2.getX() - e1.getX()) > 48 * density) {
                moved = true;
                showDay(dayAt(e2.getX() < e1.getX() ? numberOfVisibleDays : -numberOfVisibleDays));
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
            if (!moved && Math.abs(vx) > Math.abs(vy)) {
                moved = true;
                showDay(dayAt(vx < 0 ? numberOfVisibleDays : -numberOfVisibleDays));
            }
            return true;
        }
    }

    private void showDay(Calendar day) {
        Calendar old = getFirstVisibleDay();
        firstVisibleDay = day;
        invalidate();
        if (scrollListener != null) {
            scrollListener.a(getFirstVisibleDay(), old);
        }
    }

    private int eventIndexAt(float x, float y) {
        if (y < headerHeight()) {
            return -1;
        }
        layoutEvents();
        for (int i = drawnRects.size() - 1; i >= 0; i--) {
            if (drawnRects.get(i).contains(x, y)) {
                return i;
            }
        }
        return -1;
    }

    /** Events of every month the visible days touch, fetched once per month until b(). */
    private List<p> visibleEvents() {
        List<p> events = new ArrayList<>();
        Calendar month = dayAt(0);
        month.set(Calendar.DAY_OF_MONTH, 1);
        Calendar last = dayAt(numberOfVisibleDays - 1);
        while (!month.after(last)) {
            int year = month.get(Calendar.YEAR);
            int monthOfYear = month.get(Calendar.MONTH) + 1;
            Integer key = year * 100 + monthOfYear;
            if (!eventCache.containsKey(key) && monthChangeListener != null) {
                List<? extends p> fetched = monthChangeListener.a(year, monthOfYear);
                eventCache.put(key, fetched != null ? fetched : new ArrayList<p>());
            }
            if (eventCache.containsKey(key)) {
                events.addAll(eventCache.get(key));
            }
            month.add(Calendar.MONTH, 1);
        }
        return events;
    }

    private float headerHeight() {
        return 2 * headerTextSize * density + 8 * density;
    }

    private float hourColumnWidth() {
        return 48 * density;
    }

    private float dayWidth() {
        return (getWidth() - hourColumnWidth()) / numberOfVisibleDays;
    }

    private float maxScroll() {
        return Math.max(0, shownHours.size() * hourHeight - (getHeight() - headerHeight()));
    }

    private float scroll() {
        return Math.max(0, Math.min(scrollOffset, maxScroll()));
    }

    /** How many rows of shown hours lie before the given hour of day (fractions count). */
    private float rowsBefore(double hour) {
        float rows = 0;
        for (int shown : shownHours) {
            rows += (float) Math.max(0, Math.min(1, hour - shown));
        }
        return rows;
    }

    private float yAt(double hour) {
        return headerHeight() + rowsBefore(hour) * hourHeight - scroll();
    }

    private static double hourOf(long time, long dayStart, long dayEnd) {
        if (time <= dayStart) {
            return 0;
        }
        if (time >= dayEnd) {
            return 24;
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c.get(Calendar.HOUR_OF_DAY) + c.get(Calendar.MINUTE) / 60.0
                + c.get(Calendar.SECOND) / 3600.0;
    }

    private Calendar dayAt(int index) {
        Calendar day = (Calendar) firstVisibleDay.clone();
        day.add(Calendar.DAY_OF_MONTH, index);
        return day;
    }

    private static Calendar startOfDay(Calendar time) {
        Calendar day = (Calendar) time.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }
}
