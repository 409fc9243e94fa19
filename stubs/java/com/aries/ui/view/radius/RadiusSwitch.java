/*
 * Stand-in for the UIWidget library's RadiusSwitch, written from the app's calls: an on/off
 * CheckBox.
 */
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class RadiusSwitch extends CheckBox {

    public RadiusSwitch(Context context) {
        super(context);
    }

    public RadiusSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
