package com.selmevia.speed.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A quantity counter: minus, the number, plus (children 0, 1 and 2). The number never goes below
 * 1; plus stops at the stock given by setInventory (no limit until then). Each change made with
 * the buttons is reported through onChance; a plus at the stock calls onWarningForInventory.
 * onWarningForBuyMax belongs to a per-order buy limit, which nothing sets, so it is not called.
 */
public class NumberButton extends LinearLayout {

    public interface OnWarnListener {
        void onWarningForBuyMax(int buyMax);

        void onWarningForInventory(int inventory);

        void onChance(int currentNumber);
    }

    private final TextView mTxtNumber;
    private int mCurrentNumber = 1;
    private int mInventory = Integer.MAX_VALUE;
    private OnWarnListener mOnWarnListener;

    public NumberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView minus = cell(context, "-", 32);
        mTxtNumber = cell(context, String.valueOf(mCurrentNumber), 44);
        TextView plus = cell(context, "+", 32);
        minus.setOnClickListener(v -> {
            if (mCurrentNumber > 1) {
                changeTo(mCurrentNumber - 1);
            }
        });
        plus.setOnClickListener(v -> {
            if (mCurrentNumber >= mInventory) {
                if (mOnWarnListener != null) {
                    mOnWarnListener.onWarningForInventory(mInventory);
                }
            } else {
                changeTo(mCurrentNumber + 1);
            }
        });
        addView(minus);
        addView(mTxtNumber);
        addView(plus);
    }

    private static TextView cell(Context context, String text, int widthDp) {
        float dp = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(15);
        view.setTextColor(Color.parseColor("#333333"));
        view.setGravity(Gravity.CENTER);
        GradientDrawable border = new GradientDrawable();
        border.setStroke(1, Color.parseColor("#DDDDDD"));
        view.setBackground(border);
        view.setLayoutParams(new LayoutParams((int) (widthDp * dp), (int) (28 * dp)));
        return view;
    }

    private void changeTo(int number) {
        setCurrentNumber(number);
        if (mOnWarnListener != null) {
            mOnWarnListener.onChance(mCurrentNumber);
        }
    }

    /**
     * Shows the number without reporting it.
     */
    public void setCurrentNumber(int currentNumber) {
        mCurrentNumber = currentNumber;
        mTxtNumber.setText(String.valueOf(currentNumber));
    }

    /**
     * The stock: plus goes no higher.
     */
    public void setInventory(int inventory) {
        mInventory = inventory;
    }

    public void setOnWarnListener(OnWarnListener onWarnListener) {
        mOnWarnListener = onWarnListener;
    }
}
