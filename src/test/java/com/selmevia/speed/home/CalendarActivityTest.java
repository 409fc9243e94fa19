/*
 * Counts the day cells of the current month that are visible in CalendarActivity's calendar view.
 * The whole month must show at first, at most a week after one tap on the toggle text, and the
 * whole month again after a second tap.
 */
package com.selmevia.speed.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.selmevia.speed.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;

public class CalendarActivityTest extends ServerTestCase {

    @Test
    public void tapSwitchesBetweenMonthAndWeek() {
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        // The actual length of today's month, e.g. 28 for a non-leap February.
        int month = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        assertEquals(month, daysShown(activity));
        click(activity.mTxtCalendar);
        assertTrue(daysShown(activity) <= 7);
        click(activity.mTxtCalendar);
        assertEquals(month, daysShown(activity));
    }

    /**
     * Looks up days 1 to 31 by an unpadded "year-month-day" tag built from the view's current year
     * and month, and counts the cells that exist and are shown on screen.
     */
    private static int daysShown(CalendarActivity activity) {
        int shown = 0;
        for (int day = 1; day <= 31; day++) {
            View cell = activity.mCalendarView.findViewWithTag(activity.mCalendarView.getCurYear() + "-"
                    + activity.mCalendarView.getCurMonth() + "-" + day);
            if (cell != null && cell.isShown()) {
                shown++;
            }
        }
        return shown;
    }
}
