/*
 * Checks the week-report screen: each tab is a week whose list shows one row per action for a day,
 * and tapping a row opens that action's detail. The second week is reached by finding its tab by
 * text rather than by index.
 */
package com.selmevia.speed.mine.plan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.util.ArrayList;

public class WeekReportActivityTest extends ServerTestCase {

    /**
     * Goes through the pager adapter to the tab's fragment view and its list. The row must be laid
     * out, so only the first positions are read.
     */
    private static View row(WeekReportActivity activity, int tab, int position) {
        ViewPager pager = activity.findViewById(R.id.vp_contentFastLib);
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView()
                .findViewById(R.id.rv_contentFastLib);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void weekTabsListTheirDaysAndOpenTheActions() {
        signIn();
        WeekReportActivity activity = Robolectric.buildActivity(WeekReportActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // week 1 starts with the knee plan's first day: a single-item row, then a plain one
        View single = row(activity, 0, 0);
        // Week 1 begins seven days before today, so its first row carries that date.
        assertEquals(LocalDate.now().minusDays(7).toString(), text(single, R.id.txt_date));
        assertEquals("直腿抬高", text(single, R.id.txt_action_name));
        assertEquals("膝关节 45° 10秒", text(single, R.id.txt_action_desc));
        assertEquals("共3组 每组10次", text(single, R.id.txt_action_number));
        View plain = row(activity, 0, 1);
        assertEquals("屈膝练习", text(plain, R.id.txt_action_name));

        click(single);
        // The detail screen opened by each row shows that row's action name; both the single-item
        // row and the plain row are checked.
        assertEquals("直腿抬高", next(activity, PlanActionDetailActivity.class).mTxtActionName.getText().toString());
        click(plain);
        assertEquals("屈膝练习", next(activity, PlanActionDetailActivity.class).mTxtActionName.getText().toString());

        ArrayList<View> tabs = new ArrayList<>();
        // With FIND_VIEWS_WITH_TEXT, findViewsWithText collects the views whose text contains
        // "第二周" (second week), and the first match is clicked.
        activity.findViewById(R.id.tabLayout).findViewsWithText(tabs, "第二周", View.FIND_VIEWS_WITH_TEXT);
        click(tabs.get(0));
        // Week 2 starts today, so the first row of tab 1 carries today's date.
        assertEquals(LocalDate.now().toString(), text(row(activity, 1, 0), R.id.txt_date));
    }
}
