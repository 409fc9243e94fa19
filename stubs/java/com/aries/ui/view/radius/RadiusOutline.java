/*
 * Stand-in for the UIWidget library's radius views: clips a view to rounded corners.
 */
package com.aries.ui.view.radius;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

class RadiusOutline {

    static void apply(View view) {
        final float radius = 8 * view.getResources().getDisplayMetrics().density;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
