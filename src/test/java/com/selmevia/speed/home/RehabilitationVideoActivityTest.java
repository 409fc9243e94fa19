/*
 * Runs the daily video flow of RehabilitationVideoActivity. Submitting without a video raises a
 * toast, and picking a video opens PictureSelector, whose result listener is called by hand.
 * TrimVideoActivity is then built from the forwarded intent and its result fed back, after which
 * submitting uploads the file and its bytes are read back from the URL the server lists. The
 * second test feeds a trim result for a missing file and requires every shown dialog to be closed.
 */
package com.selmevia.speed.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.TrimVideoActivity;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.mine.data.RehabilitationVideoBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class RehabilitationVideoActivityTest extends ServerTestCase {

    @Test
    public void pickTrimUploadAndSubmitTodaysVideo() throws Exception {
        signIn();
        RehabilitationVideoActivity activity = Robolectric.buildActivity(RehabilitationVideoActivity.class).setup().get();
        assertTrue(activity.mtv_kfVideo_dis.getText().toString().startsWith("请按示范动作完成训练"));

        click(activity.tvBottomBack);
        assertEquals("请先上传视频", ShadowToast.getTextOfLatestToast());

        // the gallery answers with one video; its bytes are a picture, so Glide can show a thumbnail here
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "today.mp4");
        // readAll closes the resource stream once it has been read.
        byte[] bytes = readAll(getClass().getResourceAsStream("/files/action.png"));
        Files.write(video.toPath(), bytes);
        // The tap must start PictureSelector's host activity, whose screens are never run.
        click(activity.iv_upload_video);
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The picked media is built by hand and handed straight to the listener that
        // PictureSelector keeps in its config, in place of a real pick.
        LocalMedia media = LocalMedia.generateLocalMedia(video.getPath(), "video/mp4");
        media.setRealPath(video.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);

        // the trim screen hands the video back
        Intent trimIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        TrimVideoActivity trim = Robolectric.buildActivity(TrimVideoActivity.class, trimIntent).setup().get();
        click(trim.findViewById(com.selmevia.speed.R.id.tv_confirm));
        assertTrue(trim.isFinishing());
        // receiveResult matches the intent to the pending request and calls onActivityResult with
        // the trim screen's result code and data.
        shadowOf(activity).receiveResult(trimIntent, shadowOf(trim).getResultCode(), shadowOf(trim).getResultIntent());
        // The thumbnail arrives off the main thread, so the loop sleeps and drains the main looper
        // up to 100 times, 5 seconds in all, until a drawable appears.
        for (int i = 0; i < 100 && activity.iv_upload_video.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(activity.iv_upload_video.getDrawable());

        click(activity.tvBottomBack);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The new video must come first on page 1 of the recovery video list.
        List<RehabilitationVideoBean> videos = PublishRepository.getInstance().getRecoveryVideoList(1).blockingFirst().data;
        // The bytes behind the listed URL must equal the ones written, so the upload carried the
        // whole file.
        assertArrayEquals(bytes, readAll(new URL(videos.get(0).getVideoUrl()).openStream()));
    }

    @Test
    public void failedUploadClosesTheLoadingDialog() {
        signIn();
        RehabilitationVideoActivity activity = Robolectric.buildActivity(RehabilitationVideoActivity.class).setup().get();
        // the trimmed file is gone before the upload reads it
        File gone = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.mp4");
        // onActivityResult is called directly with request code 5 and an outputPath extra naming a
        // file that was never created.
        activity.onActivityResult(5, Activity.RESULT_OK, new Intent().putExtra("outputPath", gone.getPath()));
        shadowOf(Looper.getMainLooper()).idle();
        // getShownDialogs lists every dialog shown during the test, closed ones included, so each
        // is checked.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    /**
     * try-with-resources closes the given stream even when reading fails.
     */
    private static byte[] readAll(InputStream in) throws Exception {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }
}
