// Stand-in for YCVideoPlayer, written from the app's calls.
package com.yc.video.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.yc.video.ui.view.BasisVideoController;

/**
 * A video player on the platform's VideoView, with the controller laid over it. start() opens the
 * address set by setUrl (or resumes after pause); release() stops and frees the media, so the next
 * start() opens it again.
 */
public class VideoPlayer extends FrameLayout {

    private final VideoView mVideoView;
    private BasisVideoController mController;
    private String mUrl;
    private String mOpenedUrl;
    private boolean mLooping;

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(mLooping);
            }
        });
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setController(BasisVideoController controller) {
        if (mController != null) {
            removeView(mController);
        }
        mController = controller;
        if (controller != null) {
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setMediaPlayer(mVideoView);
        }
    }

    /** Without an address there is nothing to play and nothing happens. */
    public void start() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        if (!mUrl.equals(mOpenedUrl)) {
            mVideoView.setVideoURI(Uri.parse(mUrl));
            mOpenedUrl = mUrl;
        }
        mVideoView.start();
    }

    public void pause() {
        mVideoView.pause();
    }

    public void release() {
        mVideoView.stopPlayback();
        mOpenedUrl = null;
    }
}
