/*
 * Connects CalendarActivity's fields to views found by id in a source view. It also sends the text
 * view's clicks to the activity's onBindClick through a debouncing listener. The one-argument
 * constructor uses the activity window's decor view as the source. unbind clears the fields and
 * the listener once, and a second call throws.
 */
package com.selmevia.speed.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.selmevia.speed.R;

public class CalendarActivity_ViewBinding implements Unbinder {
    private CalendarActivity target;

    /**
     * Kept so unbind can still remove the click listener after the target's field has been nulled.
     */
    private View txtCalendarView;

    public CalendarActivity_ViewBinding(CalendarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CalendarActivity_ViewBinding(final CalendarActivity target, View source) {
        this.target = target;

        View view;
        // Found as a plain View first because the same view serves both the field and the click
        // listener. A missing id throws with this description in the message.
        view = Utils.findRequiredView(source, R.id.txt_calendar, "field 'mTxtCalendar' and method 'onBindClick'");
        target.mTxtCalendar = Utils.castView(view,R.id.txt_calendar,"field 'mTxtCalendar'",TextView.class);
        txtCalendarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBindClick(clicked);
            }
        });
        target.mCalendarView = Utils.findRequiredViewAsType(source,R.id.calendarView,"field 'mCalendarView'", CalendarView.class);
        target.mCalendarLayout = Utils.findRequiredViewAsType(source,R.id.calendarLayout,"field 'mCalendarLayout'",CalendarLayout.class);
    }

    @Override
    public void unbind() {
        CalendarActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first so that the guard above rejects any later call.
        this.target = null;

        target.mTxtCalendar = null;
        target.mCalendarView = null;
        target.mCalendarLayout = null;

        txtCalendarView.setOnClickListener(null);
        txtCalendarView = null;
    }
}
