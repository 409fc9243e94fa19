/*
 * Builds a loading dialog in code: a dark, partly see-through vertical box with a spinner above a
 * white message line. It sits on a transparent window, so only the box is visible.
 */
package com.selmevia.common.impl.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载框: a spinner with an optional message; it can't be cancelled by a touch outside.
 */
public class FastLoadDialog extends Dialog {

    private final TextView mTxtMessage;

    public FastLoadDialog(Activity activity) {
        super(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Padding is given in pixels, not dp.
        layout.setPadding(48, 48, 48, 48);
        // Alpha 200 of 255 leaves the black box partly see-through.
        layout.setBackgroundColor(Color.argb(200, 0, 0, 0));
        layout.addView(new ProgressBar(activity));
        mTxtMessage = new TextView(activity);
        mTxtMessage.setTextColor(Color.WHITE);
        layout.addView(mTxtMessage);
        setContentView(layout);
        // Only outside touches are blocked; setCancelable is left at the Dialog default, so the
        // back key can still close it.
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setMessage(String message) {
        mTxtMessage.setText(message);
    }
}
