/*
 * Checks the weekly-report pie: entry 0 holds the planned reps and entry 1 the reps done, and the
 * centre text shows the rate. The arrows step the week number. Stepping before week 1 is refused
 * with a toast, and past the end of the plans the chart gives way to an empty-state view.
 */
package com.selmevia.speed.mine.plan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.github.mikephil.charting.data.PieDataSet;
import com.selmevia.speed.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class WeeklyReportActivityTest extends ServerTestCase {

    /**
     * Both values are compared exactly, with a delta of 0.
     */
    private static void assertPie(WeeklyReportActivity activity, float planned, float done) {
        PieDataSet slices = activity.chart.getData().getDataSet();
        assertEquals(planned, slices.getEntryForIndex(0).getY(), 0f);
        assertEquals(done, slices.getEntryForIndex(1).getY(), 0f);
    }

    @Test
    public void pieFollowsTheWeekAndRefusesWeekZero() {
        signIn();
        WeeklyReportActivity activity = Robolectric.buildActivity(WeeklyReportActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // week 1, the week before today, is all done: 7 x (30 + 30) knee reps and 3 x 60 ankle reps
        assertEquals("第1周", activity.tv_week_number.getText().toString());
        // 7 × (30 + 30) = 420 knee reps plus 3 × 60 = 180 ankle reps gives 600. All of them are
        // done, so the centre reads 100.0%.
        assertPie(activity, 600, 600);
        assertEquals("完成率100.0%", activity.chart.getCenterText().toString());
        assertEquals(3, activity.my_action_list.getAdapter().getItemCount());

        click(activity.iv_after_week);
        assertEquals("无更多数据", ShadowToast.getTextOfLatestToast());
        assertEquals("第1周", activity.tv_week_number.getText().toString());

        // week 2 starts today: 7 x 60 reps a plan; half of each plan's first action done today
        click(activity.iv_next_week);
        assertEquals("第2周", activity.tv_week_number.getText().toString());
        // Two plans at 7 × 60 = 420 each make 840 planned; 45 reps are done so far.
        assertPie(activity, 840, 45);
        click(activity.iv_after_week);
        assertEquals("第1周", activity.tv_week_number.getText().toString());
        assertPie(activity, 600, 600);

        // after both plans have ended there is nothing to show
        for (int week = 2; week <= 5; week++) {
            click(activity.iv_next_week);
        }
        assertEquals(View.VISIBLE, activity.tv_not_data.getVisibility());
        assertEquals(View.GONE, activity.chart.getVisibility());
    }
}
