/*
 * Checks the video history reached from the rehabilitation video screen: its two rows, a doctor's
 * reply that each row opens only for itself, and playback handed to the player screen with a full
 * URL on the test server. A second test binds a TestAdapter row directly and checks that tapping
 * plays its inline VideoView.
 */
package com.selmevia.speed.mine;

import static com.selmevia.speed.mine.MineAddressManagerActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.home.RehabilitationVideoActivity;
import com.selmevia.speed.mine.adapter.TestAdapter;
import com.selmevia.speed.mine.data.RehabilitationVideoBean;
import com.selmevia.speed.player.VideoPlayerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

public class RehabilitationVideoListFragmentTest extends ServerTestCase {

    @Test
    public void videoHistoryWithDoctorsReply() {
        signIn();
        RehabilitationVideoActivity home = Robolectric.buildActivity(RehabilitationVideoActivity.class).setup().get();
        click(home.findViewById(R.id.tv_video_record));
        RehabilitationRecordDetailsActivity details = next(home, RehabilitationRecordDetailsActivity.class);
        RecyclerView list = details.findViewById(R.id.rv_phaser_review_list);
        // The history holds two uploads.
        assertEquals(2, list.getAdapter().getItemCount());

        // Row 0 is the newest upload, as its time shows.
        View newest = list.getChildAt(0);
        assertEquals("2025-01-09 20:30:00", ((TextView) newest.findViewById(R.id.tv_video_time)).getText().toString());
        View older = list.getChildAt(1);
        // The older row's reply view is kept so that it can be checked after the other row is
        // tapped.
        TextView reply = older.findViewById(R.id.tv_video_yizhu_content);
        // a tap acts on its own row, not on the last row bound
        click(newest.findViewById(R.id.tv_video_yizhu));
        assertEquals(View.GONE, newest.findViewById(R.id.tv_video_yizhu).getVisibility());
        assertEquals(View.VISIBLE, newest.findViewById(R.id.tv_video_yizhu_content).getVisibility());
        // The older row's reply stays hidden after the newest row is tapped.
        assertEquals(View.GONE, reply.getVisibility());
        click(older.findViewById(R.id.tv_video_yizhu));
        // Tapping the older row then shows its own reply text.
        assertEquals(View.VISIBLE, reply.getVisibility());
        assertEquals("动作标准，抬腿时注意保持膝关节伸直。", reply.getText().toString());

        click(newest.findViewById(R.id.tv_video_th));
        VideoPlayerActivity player = next(details, VideoPlayerActivity.class);
        // The player receives an absolute URL on the test server's port.
        assertEquals("http://localhost:" + server.getPort() + "/files/demo.mp4", player.getIntent().getStringExtra("path"));
    }

    @Test
    public void inlinePlayerRowPlaysOnTap() {
        Context context = RuntimeEnvironment.getApplication();
        // A bare RecyclerView with a linear layout manager is enough for the row to be created and
        // bound without any screen.
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new TestAdapter(context, new ArrayList<>(Collections.singletonList(
                new Gson().fromJson("{\"videoUrl\":\"/files/demo.mp4\"}", RehabilitationVideoBean.class)))));
        // row, from MineAddressManagerActivityTest, returns the view at position 0.
        View row = row(list, 0);
        click(row.findViewById(R.id.tv_video_th));
        // A single tap starts the row's own VideoView.
        assertTrue(((VideoView) row.findViewById(R.id.video_player)).isPlaying());
    }
}
