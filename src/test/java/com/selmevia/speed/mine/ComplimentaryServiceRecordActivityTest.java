/*
 * Tests the after-sales path from the mine tab: the service list, its history screen, and the
 * record list behind each history tab. openRecord finds the list fragment by its "key" argument
 * and checks its rows and bottom bar. It then opens the second record and returns the detail
 * screen's title, which the test compares with the matching service name.
 */
package com.selmevia.speed.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevia.speed.MainActivity;
import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;

import org.junit.Test;

public class ComplimentaryServiceRecordActivityTest extends ServerTestCase {

    /**
     * Reads the title from the second child of the shared title bar layout. Other tests in this
     * package reuse it.
     */
    static String title(Activity activity) {
        return ((TextView) ((ViewGroup) activity.findViewById(R.id.titleBar_headFastLib)).getChildAt(1)).getText().toString();
    }

    /**
     * Checks the record list of the given FragmentType on a screen (two rows, the bottom button
     * shown or not) and opens its second row; gives the title of the record opened.
     */
    static String openRecord(FragmentActivity screen, int type, int bottom) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            // Several list fragments can be in the manager at once, so the type argument picks the
            // one for the current tab.
            if (fragment instanceof PhaserReviewListFragment && fragment.getArguments().getInt("key") == type) {
                assertEquals(bottom, fragment.getView().findViewById(R.id.rl_bottom_layout).getVisibility());
                RecyclerView list = fragment.getView().findViewById(R.id.rv_phaser_review_list);
                assertEquals(2, list.getAdapter().getItemCount());
                // The second row is opened, so each type's seed data must hold at least two
                // records.
                click(list.getChildAt(1).findViewById(R.id.rll_phaser_layout));
                return title(next(screen, RehabilitationRecordListDetailsActivity.class));
            }
        }
        // Reaching here means no fragment matched; the missing type becomes the assertion message.
        throw new AssertionError(type);
    }

    @Test
    public void historyTabsOpenTheirRecords() {
        MainActivity main = UserInfoActivityTest.mineTab();
        click(main.findViewById(R.id.tv_after_sales));
        ComplimentaryServiceRecordActivity services = next(main, ComplimentaryServiceRecordActivity.class);
        RecyclerView rows = services.findViewById(R.id.my_service_record_list);
        // The names of the three service kinds. The history tabs follow the same order, so
        // names[i] is also the detail title expected for tab i.
        String[] names = {"阶段复查", "居家随访", "咨询问诊"};
        assertEquals(names[2], ((TextView) rows.getChildAt(2).findViewById(R.id.tv_record_name)).getText().toString());

        click(services.findViewById(R.id.tv_service_record));
        RehabilitationRecordActivity history = next(services, RehabilitationRecordActivity.class);
        assertEquals("历史记录", title(history));
        ViewGroup tabs = (ViewGroup) ((ViewGroup) history.findViewById(R.id.tabLayout)).getChildAt(0);
        // Tab i maps to fragment type types[i], which is 1, 3 or 4 (there is no type 2). In the
        // history screen the bottom layout is expected to be GONE.
        int[] types = {1, 3, 4};
        for (int i = 0; i < types.length; i++) {
            click(tabs.getChildAt(i));
            assertEquals(names[i], openRecord(history, types[i], View.GONE));
        }
    }
}
