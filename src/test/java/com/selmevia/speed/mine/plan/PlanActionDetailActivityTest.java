/*
 * Covers the plan-action detail screen: it plays and describes the action passed in the intent.
 * Its bottom button starts training while the user has a device, and opens the device-binding
 * screen once the device is deleted. A second test passes an action the server does not know and
 * checks that training still starts with that action.
 */
package com.selmevia.speed.mine.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import com.google.gson.Gson;
import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.home.HomeBindDeviceActivity;
import com.selmevia.speed.training.TrainActivity;
import com.selmevia.speed.training.data.ActionModel;
import com.selmevia.speed.training.service.TrainingRepository;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

public class PlanActionDetailActivityTest extends ServerTestCase {

    /**
     * Takes the next started intent and returns its target class name; each call consumes one
     * entry, so a click must come before it.
     */
    private static String started(PlanActionDetailActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheActionAndStartsTrainingOnlyWithADevice() {
        signIn();
        ActionModel action = TrainingRepository.getInstance().getActionList(1).blockingFirst().data.get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanActionDetailActivity.class)
                .putExtra("actionModel", action);
        PlanActionDetailActivity activity = Robolectric.buildActivity(PlanActionDetailActivity.class, intent).setup().get();
        // The player wraps a VideoView as its first child, and its shadow reports the URI that was
        // set and whether start was called.
        ShadowVideoView video = shadowOf((VideoView) activity.videoPlayer.getChildAt(0));
        assertEquals(action.getVideoUrl(), video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals("直腿抬高", activity.mTxtTitle.getText().toString());
        assertEquals("测量角度45", activity.mTxtAngel.getText().toString());
        assertEquals("10秒", activity.mTxtTime.getText().toString());
        assertEquals("部位:膝关节", activity.mTxtPart.getText().toString());
        // The description is loaded as HTML data into a WebView, so the test searches the loaded
        // data for a phrase instead of reading view text.
        assertTrue(shadowOf(activity.mWebViewDesc).getLastLoadData().data.contains("健侧屈膝"));

        click(activity.mTvBottomBack);
        // With the signed-in user's device present, the button opens TrainActivity.
        assertEquals(TrainActivity.class.getName(), started(activity));
        // After the device is removed on the server, the same button sends the user to bind a
        // device instead.
        PublishRepository.getInstance().deleteDevice("A4:C1:38:00:00:01").blockingFirst();
        click(activity.mTvBottomBack);
        assertEquals(HomeBindDeviceActivity.class.getName(), started(activity));
    }

    @Test
    public void startsTrainingWithTheShownActionWhenItsDetailIsRefused() {
        signIn();
        // an action the server no longer has
        ActionModel action = new Gson().fromJson("{\"id\":\"999\",\"name\":\"旧动作\"}", ActionModel.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanActionDetailActivity.class)
                .putExtra("actionModel", action);
        PlanActionDetailActivity activity = Robolectric.buildActivity(PlanActionDetailActivity.class, intent).setup().get();
        click(activity.mTvBottomBack);
        Intent train = shadowOf(activity).getNextStartedActivity();
        // The training intent carries the action under "headDataModel". Its name equals the one
        // passed in, so training starts with the shown action even though the server refused its
        // detail.
        assertEquals(action.getName(), ((ActionModel) train.getSerializableExtra("headDataModel")).getName());
    }
}
