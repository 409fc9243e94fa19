package com.selmevia.speed.training;

import static com.selmevia.speed.store.ShopViews.column;
import static org.junit.Assert.assertEquals;

import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

/** The training screens that nothing in the app starts: each opens by its intent. */
public class TrainingScreensTest extends ServerTestCase {

    @Test
    public void trainingDetailShowsActionsAndTips() {
        TrainingDetailActivity detail = Robolectric.buildActivity(TrainingDetailActivity.class).setup().get();
        assertEquals(5, detail.mActionList.getAdapter().getItemCount());
        assertEquals(Arrays.asList("该测量用于监测评估您的膝关节伸直功能；", "患者在椅子边或者床边坐稳，上半身保持稳定，患者\n小腿自然下垂；"),
                column(detail.mListTip, R.id.txt_tip));
    }

    @Test
    public void trainingPlanListShowsItsRows() {
        TrainingPlanListActivity plans = Robolectric.buildActivity(TrainingPlanListActivity.class).setup().get();
        assertEquals(Arrays.asList("训练计划", "训练计划"), column(plans.findViewById(R.id.rv_contentFastLib), R.id.txt_title));
        // pull to refresh loads page 1 again in place of the rows shown
        plans.loadData();
        assertEquals(Arrays.asList("训练计划", "训练计划"), column(plans.findViewById(R.id.rv_contentFastLib), R.id.txt_title));
    }
}
