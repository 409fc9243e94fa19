/*
 * Stand-in for the UIWidget library's RadiusRelativeLayout, written from the app's calls: a RelativeLayout with
 * rounded corners (8dp).
 */
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RadiusRelativeLayout extends RelativeLayout {

    public RadiusRelativeLayout(Context context) {
        this(context, null);
    }

    public RadiusRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RadiusOutline.apply(this);
    }
}
