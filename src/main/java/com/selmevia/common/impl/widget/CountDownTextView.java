/*
 * Shows a countdown in a text view using a platform CountDownTimer. startCountDown saves the
 * current text, and then each tick writes the prefix, the units left and the suffix. onFinish puts
 * the saved text back, clears the timer and calls the listener. The timer field doubles as the
 * running flag, so a restart keeps the text saved by the first start. Detaching from the window
 * cancels the timer.
 */
package com.selmevia.common.impl.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.concurrent.TimeUnit;

/**
 * A text that counts down: while counting it shows the prefix, the units left and the suffix,
 * and at the end it shows its old text again and tells the finish listener.
 */
public class CountDownTextView extends AppCompatTextView {

    public interface OnCountDownFinishListener {
        void onFinish();
    }

    private String mPrefix = "";
    private String mSuffix = "";
    private TimeUnit mIntervalUnit = TimeUnit.SECONDS;
    private OnCountDownFinishListener mFinishListener;
    private CountDownTimer mTimer;
    private CharSequence mOldText;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView setCountDownText(String prefix, String suffix) {
        mPrefix = prefix;
        mSuffix = suffix;
        return this;
    }

    public CountDownTextView setIntervalUnit(TimeUnit unit) {
        mIntervalUnit = unit;
        return this;
    }

    public CountDownTextView setOnCountDownFinishListener(OnCountDownFinishListener listener) {
        mFinishListener = listener;
        return this;
    }

    /**
     * Counts count interval units down to zero; a count already running starts over.
     */
    public CountDownTextView startCountDown(long count) {
        // This is the length of one unit in milliseconds, for example 1000 for SECONDS; the total
        // duration is count times this.
        final long interval = mIntervalUnit.toMillis(1);
        // The text is saved only when no count is running; otherwise the saved text would be the
        // running countdown's own text.
        if (mTimer == null) {
            mOldText = getText();
        } else {
            mTimer.cancel();
        }
        setText(mPrefix + count + mSuffix);
        mTimer = new CountDownTimer(count * interval, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The count rounds up: with 1000 ms units and 2300 ms left it shows 3, so the
                // first tick, at the full duration, still shows count.
                setText(mPrefix + (millisUntilFinished + interval - 1) / interval + mSuffix);
            }

            @Override
            public void onFinish() {
                setText(mOldText);
                mTimer = null;
                if (mFinishListener != null) {
                    mFinishListener.onFinish();
                }
            }
        }.start();
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDetachedFromWindow();
    }
}
