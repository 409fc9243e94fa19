/*
 * Checks both pages of the training record screen: each lists three cells in a grid, and tapping
 * the third cell opens the plan screen. That screen must show three tabs, with three days listed
 * on its first tab.
 */
package com.selmevia.speed.mine;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Nothing in the app opens 我的训练记录: it is reached by its intent only. */
public class MyTrainingRecordActivityTest extends ServerTestCase {

    @Test
    public void recordCellsOpenThePlanWeeks() {
        MyTrainingRecordActivity records = Robolectric.buildActivity(MyTrainingRecordActivity.class).setup().get();
        assertEquals(2, records.getSupportFragmentManager().getFragments().size());
        for (Fragment page : records.getSupportFragmentManager().getFragments()) {
            RecyclerView cells = page.getView().findViewById(R.id.rv_training_list);
            // The action page lays out its cells three to a row; the other page lays out two.
            assertEquals(page instanceof TrainingRecordActionFragment ? 3 : 2,
                    ((GridLayoutManager) cells.getLayoutManager()).getSpanCount());
            assertEquals(3, cells.getAdapter().getItemCount());
            click(cells.getChildAt(2));
            MinePlanDetailsActivity plan = next(records, MinePlanDetailsActivity.class);
            // The tab strip's first child holds one view per tab, so three children means three
            // tabs.
            assertEquals(3, ((ViewGroup) ((ViewGroup) plan.findViewById(R.id.tabLayout)).getChildAt(0)).getChildCount());
            RecyclerView days = plan.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_contentFastLib);
            assertEquals(3, days.getAdapter().getItemCount());
        }
    }
}
