/*
 * Clips the image to a rounded rectangle covering the whole view, and rebuilds the path on each
 * draw from the current size.
 */
package com.selmevia.common.impl.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image with rounded corners (8dp).
 */
public class NiceImageView extends AppCompatImageView {

    private final Path mClip = new Path();
    private final RectF mBounds = new RectF();

    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This is 8dp in pixels: on a density-2 screen the corner radius is 16 px.
        float radius = 8 * getResources().getDisplayMetrics().density;
        mBounds.set(0, 0, getWidth(), getHeight());
        mClip.reset();
        mClip.addRoundRect(mBounds, radius, radius, Path.Direction.CW);
        // save and restore keep the clip from reaching anything drawn after the image.
        canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
