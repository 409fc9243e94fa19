/*
 * Stand-in for the UIWidget library's title bar, written from the app's calls: a row of a left
 * text (back), the main title and a right text, each with optional text, icon and click listener.
 */
package com.aries.ui.view.title;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Lays out three texts in one white horizontal bar at least 48dp tall: a left and a right text
 * sized to their content, and a title that takes the remaining width through weight 1. Each setter
 * reaches one of the three texts. setImmersible toggles the translucent status flag and sets the
 * top padding to the platform status bar height, or to 0 when turned off.
 */
public class TitleBarView extends LinearLayout {

    private final TextView mLeftText;
    private final TextView mTitleText;
    private final TextView mRightText;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setMinimumHeight(height);
        mLeftText = addText(0, Gravity.CENTER);
        mTitleText = addText(1, Gravity.CENTER);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mRightText = addText(0, Gravity.CENTER);
    }

    private TextView addText(float weight, int gravity) {
        TextView text = new TextView(getContext());
        text.setGravity(gravity);
        text.setTextColor(Color.BLACK);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        text.setPadding(padding, 0, padding, 0);
        addView(text, new LayoutParams(weight == 0 ? LayoutParams.WRAP_CONTENT : 0, LayoutParams.MATCH_PARENT, weight));
        return text;
    }

    public void setTitleMainText(CharSequence title) {
        mTitleText.setText(title);
    }

    public void setTitleMainTextColor(int color) {
        mTitleText.setTextColor(color);
    }

    /**
     * Colours the left, title and right texts alike.
     */
    public void setTextColor(int color) {
        mLeftText.setTextColor(color);
        mTitleText.setTextColor(color);
        mRightText.setTextColor(color);
    }

    public void setLeftText(CharSequence text) {
        mLeftText.setText(text);
    }

    /**
     * An icon replaces the left text.
     */
    public void setLeftTextDrawable(int resId) {
        mLeftText.setText(null);
        mLeftText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setLeftTextPadding(int left, int top, int right, int bottom) {
        mLeftText.setPadding(left, top, right, bottom);
    }

    public void setOnLeftTextClickListener(OnClickListener listener) {
        mLeftText.setOnClickListener(listener);
    }

    public void setRightText(CharSequence text) {
        mRightText.setText(text);
    }

    public void setRightTextDrawable(int resId) {
        mRightText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setOnRightTextClickListener(OnClickListener listener) {
        mRightText.setOnClickListener(listener);
    }

    /**
     * Immersible: the status bar turns translucent and the bar is padded to sit below it.
     */
    public void setImmersible(Activity activity, boolean immersible) {
        int statusBar = 0;
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (immersible && id > 0) {
            statusBar = getResources().getDimensionPixelSize(id);
        }
        if (immersible) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setPadding(getPaddingLeft(), statusBar, getPaddingRight(), getPaddingBottom());
    }
}
