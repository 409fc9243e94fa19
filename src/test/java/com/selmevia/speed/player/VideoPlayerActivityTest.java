/*
 * Checks that the video player screen loads the path passed in the intent and follows the activity
 * lifecycle. The video is paused on pause, started again on resume and stopped once the screen is
 * torn down. The URL points at the test server's port.
 */
package com.selmevia.speed.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

public class VideoPlayerActivityTest extends ServerTestCase {

    @Test
    public void playsTheGivenPath() {
        String path = "http://localhost:" + server.getPort() + "/files/demo.mp4";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class).putExtra("path", path);
        // The ActivityController is kept so the lifecycle can be driven after setup.
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        VideoPlayerActivity activity = controller.get();
        ViewGroup player = activity.findViewById(R.id.my_VideoPlayer);
        // The player view wraps a VideoView as its first child, and its shadow records the URI and
        // the last state change.
        ShadowVideoView video = shadowOf((VideoView) player.getChildAt(0));
        assertEquals(path, video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // the video stops while the screen is away, goes on when it is back, and is freed when it closes
        controller.pause();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        controller.resume();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Pause, stop and destroy are called in the order Android uses when a screen closes.
        controller.pause().stop().destroy();
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
    }
}
