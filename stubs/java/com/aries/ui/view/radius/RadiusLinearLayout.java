/*
 * Stand-in for the UIWidget library's RadiusLinearLayout, written from the app's calls: a LinearLayout with
 * rounded corners (8dp).
 */
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RadiusLinearLayout extends LinearLayout {

    public RadiusLinearLayout(Context context) {
        this(context, null);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RadiusOutline.apply(this);
    }
}
