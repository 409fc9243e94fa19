/*
 * Shows a calendar inside a collapsible layout, with the screen title set through the base class
 * hook. Tapping the calendar text view toggles the layout between expanded and shrunk. The
 * matching binding class fills the three view fields and routes taps to onBindClick.
 */
package com.selmevia.speed.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.speed.R;

public class CalendarActivity extends FastTitleActivity {
    @BindView(R.id.txt_calendar)
    public TextView mTxtCalendar;
    @BindView(R.id.calendarView)
    public CalendarView mCalendarView;
    @BindView(R.id.calendarLayout)
    public CalendarLayout mCalendarLayout;
    @Override
    public int getContentLayout() {
        // The layout must contain all three bound ids, or the binding lookup throws.
        return R.layout.activity_canlendar_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("日历");
    }

    @OnClick({R.id.txt_calendar})
    public void onBindClick(View v) {
        if (v.getId() == R.id.txt_calendar) {
            // Each tap flips the state: an expanded layout shrinks and a shrunk one expands.
            if (mCalendarLayout.isExpand()) {
                mCalendarLayout.shrink();
            } else {
                mCalendarLayout.expand();
            }
        }
    }
}
