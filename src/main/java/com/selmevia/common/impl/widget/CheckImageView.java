/*
 * Keeps a checked flag on an image view and feeds it into the drawable state, so a state-list
 * drawable picks its checked variant. setChecked and toggle change the flag and ask for a new
 * state, and onCreateDrawableState adds state_checked while the flag is set.
 */
package com.selmevia.common.impl.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that is checked or not; its drawable follows android:state_checked.
 */
public class CheckImageView extends AppCompatImageView implements Checkable {

    private static final int[] STATE_CHECKED = {android.R.attr.state_checked};

    private boolean mChecked;

    public CheckImageView(Context context) {
        super(context);
    }

    public CheckImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (mChecked != checked) {
            mChecked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so mergeDrawableStates has room for state_checked without
        // overflowing the array.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (mChecked) {
            mergeDrawableStates(state, STATE_CHECKED);
        }
        return state;
    }
}
