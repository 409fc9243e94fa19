package com.selmevia.speed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.VideoView;

import com.aries.ui.view.title.TitleBarView;
import com.selmevia.common.module.activity.FastTitleActivity;

/**
 * The trim step between picking a video and uploading it. Cutting a video's frames is a
 * renderer's work, which this app doesn't carry: the screen plays the chosen video and 确定 hands
 * that video itself back as the output, under "outputPath" with request code 5, which is what
 * RehabilitationVideoActivity reads in onActivityResult.
 */
public class TrimVideoActivity extends FastTitleActivity {

    private static final String KEY_VIDEO_PATH = "videoPath";

    /**
     * The context must be the Activity that waits for the result.
     */
    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, TrimVideoActivity.class);
        intent.putExtra(KEY_VIDEO_PATH, videoPath);
        ((Activity) context).startActivityForResult(intent, 5);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_trim_video_layout;
    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        titleBar.setTitleMainText("视频剪辑");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String videoPath = getIntent().getStringExtra(KEY_VIDEO_PATH);
        VideoView videoView = findViewById(R.id.video_trim);
        videoView.setVideoPath(videoPath);
        videoView.start();
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("outputPath", videoPath);
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
