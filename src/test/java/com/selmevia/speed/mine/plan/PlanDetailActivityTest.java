/*
 * Checks the plan-detail screen for a plan fetched from the server. It covers the header, the
 * title bar drawn over the cover, the day's items in the calendar-driven list, row rebinding when
 * the list is replaced, and the links to three report screens. Day cells are found by a tag built
 * from year, month and day, and a day outside the current month needs the next-month button first.
 */
package com.selmevia.speed.mine.plan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.mine.adapter.PlanTrainAdapter;
import com.selmevia.speed.mine.plan.data.PlanModel;
import com.selmevia.speed.mine.service.UserRepository;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

public class PlanDetailActivityTest extends ServerTestCase {

    /**
     * Reads a TextView inside a laid-out row; the row must be on screen, or findViewByPosition
     * returns null.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(id)).getText().toString();
    }

    /**
     * Clicks link and asserts that the next intent started from the from activity targets type;
     * each call consumes one started intent.
     */
    private static void opens(Activity from, View link, Class<?> type) {
        click(link);
        assertEquals(type.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void calendarDayShowsItsItemsAndLinksOpenReports() {
        signIn();
        PlanModel plan = UserRepository.getInstance().getMinePlanList(1, 0).blockingFirst().data.get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanDetailActivity.class).putExtra("planModel", plan);
        PlanDetailActivity activity = Robolectric.buildActivity(PlanDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("膝关节康复训练", activity.txtTrainName.getText().toString());
        // the transparent title bar lies over the cover, drawn after it
        int[] bar = new int[2];
        int[] cover = new int[2];
        activity.titleBarHeadFastLib.getLocationInWindow(bar);
        activity.mIvCover.getLocationInWindow(cover);
        assertEquals(bar[1], cover[1]);
        ViewGroup frame = (ViewGroup) activity.titleBarHeadFastLib.getParent();
        assertEquals(activity.titleBarHeadFastLib, frame.getChildAt(frame.getChildCount() - 1));
        // today: both plans' items, the knee plan's first
        assertEquals(3, activity.trainList.getAdapter().getItemCount());
        assertEquals("直腿抬高", text(activity.trainList, 0, R.id.txt_action_name));
        assertEquals("45°", text(activity.trainList, 0, R.id.txt_target));
        // a refresh with yesterday's done items reuses today's rows: no target is left over
        ((PlanTrainAdapter) activity.trainList.getAdapter()).setList(UserRepository.getInstance()
                .getDayPlanList(LocalDate.now().minusDays(1).toString()).blockingFirst().data);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已完成|100%", text(activity.trainList, 0, R.id.txt_status));
        assertEquals("", text(activity.trainList, 0, R.id.txt_target));

        // twelve days on the ankle plan has ended: only the knee plan's two items, not started
        LocalDate day = LocalDate.now().plusDays(12);
        // Twelve days ahead can fall into the next month: from the 25th of a 30-day month it lands
        // on the 7th of the next. In that case the calendar must move forward a month before the
        // cell exists.
        if (day.getMonthValue() != LocalDate.now().getMonthValue()) {
            click(activity.calendarView.findViewWithTag("next_month"));
        }
        // The tag joins year, month and day with hyphens, using getMonthValue and getDayOfMonth,
        // so there are no leading zeros.
        click(activity.calendarView.findViewWithTag(day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.trainList.getAdapter().getItemCount());
        assertEquals("屈膝练习", text(activity.trainList, 1, R.id.txt_action_name));
        assertEquals("开始训练", text(activity.trainList, 1, R.id.txt_start));

        // The three links are checked in turn, each against the next started intent.
        opens(activity, activity.txtSeeDetail, WeekReportActivity.class);
        opens(activity, activity.txtCourse, ProgressActivity.class);
        opens(activity, activity.findViewById(R.id.txt_week_report), WeeklyReportActivity.class);
    }
}
