/*
 * Checks the progress screen's summary of week 1, the seven days before today. It covers the days
 * trained, the date range, a three-bar chart, and two lists: per-item completion and scores. Rows
 * are read by position after the main looper has run the loads.
 */
package com.selmevia.speed.mine.plan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.BarDataSet;
import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;

public class ProgressActivityTest extends ServerTestCase {

    /**
     * Reads a row's TextView; the row must already be on screen, because findViewByPosition
     * returns null otherwise.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(id)).getText().toString();
    }

    @Test
    public void weekSummaryFillsChartAndLists() {
        signIn();
        ProgressActivity activity = Robolectric.buildActivity(ProgressActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // week 1 is the week before today: every item done, on seven days
        LocalDate start = LocalDate.now().minusDays(7);
        assertEquals("已坚持训练7天", activity.tv_total_time.getText().toString());
        // The range runs from seven days ago to start plus 6 days, which is yesterday; each end is
        // printed with a midnight time.
        assertEquals(start + " 00:00:00~" + start.plusDays(6) + " 00:00:00", activity.tv_plan_time.getText().toString());

        BarDataSet bars = (BarDataSet) activity.chart.getData().getDataSetByIndex(0);
        assertEquals(3, bars.getEntryCount());
        assertEquals(7f, bars.getEntryForIndex(0).getY(), 0f);
        assertEquals(3f, bars.getEntryForIndex(2).getY(), 0f);

        assertEquals(3, activity.recycle_day_finish.getAdapter().getItemCount());
        assertEquals("踝关节康复", text(activity.recycle_day_finish, 2, R.id.tv_plan_action_name));
        // The done count and the total are separate views, with the total prefixed by a slash, so
        // a fully done item reads 180 and /180.
        assertEquals("180", text(activity.recycle_day_finish, 2, R.id.tv_action_number));
        assertEquals("/180", text(activity.recycle_day_finish, 2, R.id.tv_action_total));
        assertEquals("3", text(activity.recyclerView_pingfen, 2, R.id.tv_index));
        assertEquals(start + " 00:00:00", text(activity.recyclerView_pingfen, 0, R.id.tv_time));
        assertEquals("87", text(activity.recyclerView_pingfen, 2, R.id.tv_pingfen));
    }
}
