/*
 * Plays one raw audio resource at a time through a single static MediaPlayer. Each playSound first
 * releases any earlier player, then creates, starts and flags the new one. Normal completion, a
 * playback error and an exception during setup each end by calling the optional listener. On the
 * error and exception paths the listener gets null instead of the player. pause and resume work on
 * whichever player is current, and the isPause flag tracks the state between them.
 */
package com.selmevia.speed.helper;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

/**
 * MediaPlayer播放帮助类
 */

public class MediaPlayerHelper {

    /**
     * mPlayer is null whenever nothing is loaded. isPause is true only between a successful pause
     * and the next resume or playSound.
     */
    private static MediaPlayer mPlayer;
    private static boolean isPause;
    private static volatile boolean isPlaying = false;

    public static boolean isPlaying() {
        return isPlaying;
    }

    /**
     * 播放指定id对应的 mp3
     *
     * @param context 上下文
     * @param sid     R.raw . id
     */
    public static void playSound(Context context, int sid) {
        playSound(context, sid, null);
    }

    /**
     * 播放指定id对应的 mp3
     *
     * @param context    上下文
     * @param resourceId R.raw . id
     * @param listener   完成回调
     */
    public static void playSound(final Context context, final int resourceId, final MediaPlayer.OnCompletionListener listener) {

        try {
            // Releasing first means a new sound cuts off the one already playing, and only one
            // native player is held at a time.
            release();
            // MediaPlayer.create returns null if the resource cannot be prepared. The next line
            // then throws, and the catch below reports that to the listener with null.
            mPlayer = MediaPlayer.create(context, resourceId);
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    //释放
                    release();
                    // release already clears isPlaying, so this only repeats that state after
                    // completion.
                    isPlaying = false;
                    if (listener != null) {
                        try {
                            listener.onCompletion(mp);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            });

            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // The error path releases the player itself, since returning true below keeps
                    // MediaPlayer from also calling the completion listener.
                    release();
                    isPlaying = false;
                    if (listener != null) {
                        try {
                            listener.onCompletion(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The error is handled here, so the listener is called once.
                    return true;
                }
            });

            mPlayer.start();
            // The flag is set only after start returns. If an exception comes before that,
            // isPlaying stays false because release cleared it.
            isPlaying = true;
            isPause = false;

        } catch (Exception e) {
            // Setup failures are reported to the listener, not rethrown, so callers waiting for
            // completion still get their callback.
            if (listener != null) {
                try {
                    listener.onCompletion(null);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }


    public static void pause() {
        // The check uses the player's own state. The static isPlaying flag stays true while
        // playback is paused.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            isPause = true;
        }
    }

    public static void resume() {
        // resume restarts playback only after pause; it cannot start a sound that has finished or
        // been released, because mPlayer is then null.
        if (mPlayer != null && isPause) {
            mPlayer.start();
            isPause = false;
        }
    }

    public static void release() {
        if (mPlayer != null) {
            // Any exception from the native release is ignored, so mPlayer is still set to null
            // and the helper can be reused.
            try {
                mPlayer.release();
            } catch (Exception e) {
            }
            mPlayer = null;
        }
        isPlaying = false;
    }
}
