/*
 * Drives the feedback form's submit button through its checks in order: blank question text, then
 * a missing phone, then a full form. The full form is stored by the test server as one feedbacks
 * record and closes the screen.
 */
package com.selmevia.speed.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.selmevia.speed.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MineFeedbackActivityTest extends ServerTestCase {

    @Test
    public void filledFormIsStored() {
        signIn();
        MineFeedbackActivity activity = Robolectric.buildActivity(MineFeedbackActivity.class).setup().get();
        // Whitespace alone counts as empty, so the first check rejects it.
        activity.edi_question.setText("   ");
        click(activity.tvBottomBack);
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        activity.edi_question.setText("训练视频加载太慢");
        click(activity.tvBottomBack);
        assertEquals("请填写您的电话号码", ShadowToast.getTextOfLatestToast());
        // Neither rejected attempt reached the server.
        assertEquals(0, server.records("feedbacks").size());

        activity.edi_phone.setText(PHONE);
        click(activity.tvBottomBack);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        JsonObject stored = server.records("feedbacks").get(0);
        assertEquals("训练视频加载太慢", stored.get("remark").getAsString());
        assertEquals(PHONE, stored.get("phone").getAsString());
        // No email was entered, so the key is stored with an empty string rather than left out;
        // the stored user id is 1.
        assertEquals("", stored.get("email").getAsString());
        assertEquals(1, stored.get("userId").getAsInt());
    }
}
