/*
 * Checks the my-plans screen: each pager tab lists plans of its own type. A second user with more
 * plans than one page gets ten rows first and the rest after a pull-up. The helpers reach each
 * tab's RecyclerView through the pager adapter and scroll a row into view before reading it.
 */
package com.selmevia.speed.mine.plan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selmevia.speed.AppContext;
import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.base.PublishRepository;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class MinePlanActivityTest extends ServerTestCase {

    /**
     * Returns the adapter's fragment for position; the callers then read its view, so the fragment
     * must already have a view.
     */
    private static Fragment tab(MinePlanActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.vp_contentFastLib);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
    }

    private static RecyclerView list(Fragment tab) {
        return tab.getView().findViewById(R.id.rv_contentFastLib);
    }

    /**
     * Scrolling and then idling the main looper lays the row out; findViewByPosition returns null
     * for a position that is not laid out.
     */
    private static String title(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(R.id.txt_title)).getText().toString();
    }

    /**
     * Drags the list up from the bottom by 400 px and lets go, as a user pulls to load more.
     */
    private static void pullUp(View view) {
        // All events share the down time t. Each of the ten moves advances 16 ms and 40 px,
        // lifting the finger from height-20 to height-420, which is where ACTION_UP lands 400 px
        // above the start.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() - 20;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - 400, 0));
        // Two seconds of looper time let the load-more request and the list update finish before
        // counts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void tabsListPlansOfTheirTypeAndLoadMore() {
        signIn();
        MinePlanActivity activity = Robolectric.buildActivity(MinePlanActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView regular = list(tab(activity, 0));
        assertEquals(1, regular.getAdapter().getItemCount());
        assertEquals("膝关节术后康复计划", title(regular, 0));
        RecyclerView oneToOne = list(tab(activity, 1));
        assertEquals(1, oneToOne.getAdapter().getItemCount());
        assertEquals("踝关节强化训练", title(oneToOne, 0));

        // 李华 has eleven regular plans: a page of ten, then the last one on loading more
        AppContext.getInstance().saveLoginInfo(
                PublishRepository.getInstance().loginPassWord("13800000002", "654321").blockingFirst());
        activity = Robolectric.buildActivity(MinePlanActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        regular = list(tab(activity, 0));
        assertEquals(10, regular.getAdapter().getItemCount());
        // Scrolling to the tenth row first brings the list to its bottom before the pull-up.
        title(regular, 9);
        pullUp(tab(activity, 0).getView());
        assertEquals(11, regular.getAdapter().getItemCount());
        assertEquals("肩关节活动度恢复", title(regular, 10));
        // The second user has no plans in the one-to-one tab.
        assertEquals(0, list(tab(activity, 1)).getAdapter().getItemCount());
    }
}
