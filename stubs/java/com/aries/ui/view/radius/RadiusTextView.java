/*
 * Stand-in for the UIWidget library's RadiusTextView, written from the app's calls: a TextView with
 * rounded corners (8dp).
 */
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RadiusTextView extends TextView {

    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RadiusOutline.apply(this);
    }
}
