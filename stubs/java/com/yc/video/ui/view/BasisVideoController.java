// Stand-in for YCVideoPlayer, written from the app's calls.
package com.yc.video.ui.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.MediaController;

/**
 * A plain overlay over the player: a tap pauses or resumes, and a sideways swipe (when gestures
 * are enabled outside full screen) calls slideToChangePosition with the distance moved, which
 * seeks by that share of the width times the duration. There is no full screen here, so the
 * orientation switch is only kept.
 */
public class BasisVideoController extends FrameLayout {

    private MediaController.MediaPlayerControl mPlayer;
    private boolean mEnableOrientation;
    private boolean mEnableInNormal;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mSliding;
    private int mSlideStartPosition;

    public BasisVideoController(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Called by the player the controller is set on. */
    public void setMediaPlayer(MediaController.MediaPlayerControl player) {
        mPlayer = player;
    }

    public void setEnableOrientation(boolean enabled) {
        mEnableOrientation = enabled;
    }

    /** Allows the swipe gesture while not in full screen. */
    public void setEnableInNormal(boolean enabled) {
        mEnableInNormal = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mPlayer == null) {
            return super.onTouchEvent(event);
        }
        float dx = event.getX() - mDownX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mSliding = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mSliding && mEnableInNormal && Math.abs(dx) > mTouchSlop
                        && Math.abs(dx) > Math.abs(event.getY() - mDownY)) {
                    mSliding = true;
                    mSlideStartPosition = mPlayer.getCurrentPosition();
                }
                if (mSliding) {
                    slideToChangePosition(dx);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!mSliding) {
                    if (mPlayer.isPlaying()) {
                        mPlayer.pause();
                    } else {
                        mPlayer.start();
                    }
                    performClick();
                }
                break;
            default:
                break;
        }
        return true;
    }

    protected void slideToChangePosition(float deltaX) {
        int duration = mPlayer.getDuration();
        if (duration <= 0 || getWidth() == 0) {
            return;
        }
        int position = mSlideStartPosition + (int) (deltaX / getWidth() * duration);
        mPlayer.seekTo(Math.max(0, Math.min(duration, position)));
    }
}
