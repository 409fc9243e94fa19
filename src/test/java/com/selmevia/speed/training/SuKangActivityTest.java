/*
 * Checks the training catalogue screen. Its first row holds a video player, which must be started
 * on the first action's video, and a grid of every action from the server. Its second row lists
 * plans. Tapping a plan cover, the more link and an action's go button must open plan details, the
 * plan list and action details.
 */
package com.selmevia.speed.training;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.mine.plan.MinePlanActivity;
import com.selmevia.speed.mine.plan.PlanActionDetailActivity;
import com.selmevia.speed.mine.plan.PlanDetailActivity;
import com.selmevia.speed.training.data.ActionModel;
import com.selmevia.speed.training.service.TrainingRepository;
import com.yc.video.player.VideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;

/**
 * A tall screen lets both catalogue rows and their inner lists lay out together, since
 * findViewByPosition finds only laid-out views.
 */
@Config(qualifiers = "h1200dp")
public class SuKangActivityTest extends ServerTestCase {

    private static View row(RecyclerView list, int position) {
        // Returns null for a position that is not laid out, which surfaces as a
        // NullPointerException in the caller.
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void catalogueShowsActionsAndPlansAndOpensThem() {
        signIn();
        // The same list the screen loads, so the grid size and video URL are compared with server
        // data.
        ArrayList<ActionModel> actions = TrainingRepository.getInstance().getActionList(1).blockingFirst().data;
        SuKangActivity activity = Robolectric.buildActivity(SuKangActivity.class).setup().get();
        // Runs the posted loads and binds before rows are read.
        shadowOf(Looper.getMainLooper()).idle();

        View head = row(activity.mListContent, 0);
        VideoPlayer player = head.findViewById(R.id.video_player);
        // The player's first child is the VideoView, whose shadow records the URI and state.
        ShadowVideoView video = shadowOf((VideoView) player.getChildAt(0));
        assertEquals(actions.get(0).getVideoUrl(), video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        RecyclerView grid = head.findViewById(R.id.sukang_list);
        assertEquals(actions.size(), grid.getAdapter().getItemCount());
        assertEquals("直腿抬高", ((TextView) row(grid, 0).findViewById(R.id.txt_action_name)).getText().toString());

        View plans = row(activity.mListContent, 1);
        RecyclerView planList = plans.findViewById(R.id.plan_list);
        assertEquals(1, planList.getAdapter().getItemCount());
        assertEquals("膝关节术后康复计划", ((TextView) row(planList, 0).findViewById(R.id.txt_name)).getText().toString());

        click(row(planList, 0).findViewById(R.id.iv_cover));
        // The plan details show the training's name, which differs from the plan's own name.
        assertEquals("膝关节康复训练", ((TextView) next(activity, PlanDetailActivity.class).findViewById(R.id.txt_train_name)).getText().toString());
        click(plans.findViewById(R.id.txt_more));
        next(activity, MinePlanActivity.class);
        click(row(grid, 0).findViewById(R.id.txt_go));
        assertEquals("直腿抬高", next(activity, PlanActionDetailActivity.class).mTxtActionName.getText().toString());
    }
}
