// Stand-in for MPAndroidChart, written from the app's calls.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.List;

/**
 * The chart's legend: a colour square and label per item, placed by its alignments. Unless drawn
 * inside, the space it takes is cut from the chart's content area. Sizes are in dp.
 */
public class Legend {

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private boolean mEnabled = true;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private boolean mDrawInside;
    private float mXEntrySpace = 6f;
    private float mYEntrySpace = 0f;
    private float mYOffset = 3f;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        mHorizontalAlignment = alignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        mVerticalAlignment = alignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        mOrientation = orientation;
    }

    public void setDrawInside(boolean drawInside) {
        mDrawInside = drawInside;
    }

    public void setXEntrySpace(float space) {
        mXEntrySpace = space;
    }

    public void setYEntrySpace(float space) {
        mYEntrySpace = space;
    }

    public void setYOffset(float offset) {
        mYOffset = offset;
    }

    /** Draws the items (colours and labels of the same length) and shrinks content when outside. */
    public void draw(Canvas canvas, RectF content, List<Integer> colors, List<String> labels,
                     Paint paint, float density) {
        if (!mEnabled || colors.isEmpty()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(10 * density);
        boolean vertical = mOrientation == LegendOrientation.VERTICAL;
        float form = 8 * density;
        float formGap = 3 * density;
        float itemHeight = Math.max(form, paint.getFontSpacing());
        float xOffset = 5 * density;
        float yOffset = mYOffset * density;
        float width = 0;
        float height = 0;
        for (int i = 0; i < labels.size(); i++) {
            float w = itemWidth(labels.get(i), paint, form, formGap);
            if (vertical) {
                width = Math.max(width, w);
                height += itemHeight + (i > 0 ? mYEntrySpace * density : 0);
            } else {
                width += w + (i > 0 ? mXEntrySpace * density : 0);
                height = itemHeight;
            }
        }
        float left;
        if (mHorizontalAlignment == LegendHorizontalAlignment.LEFT) {
            left = content.left + xOffset;
        } else if (mHorizontalAlignment == LegendHorizontalAlignment.RIGHT) {
            left = content.right - xOffset - width;
        } else {
            left = content.centerX() - width / 2;
        }
        float top;
        if (mVerticalAlignment == LegendVerticalAlignment.TOP) {
            top = content.top + yOffset;
        } else if (mVerticalAlignment == LegendVerticalAlignment.BOTTOM) {
            top = content.bottom - yOffset - height;
        } else {
            top = content.centerY() - height / 2;
        }
        float x = left;
        float y = top;
        for (int i = 0; i < labels.size(); i++) {
            paint.setColor(colors.get(i));
            float formTop = y + (itemHeight - form) / 2;
            canvas.drawRect(x, formTop, x + form, formTop + form, paint);
            String label = labels.get(i);
            if (label != null && label.length() > 0) {
                // Label text is always dark grey, and there is no way to set its colour here.
                // MPAndroidChart's legend takes its text colour from the component and defaults to
                // black.
                paint.setColor(0xFF333333);
                float baseline = y + itemHeight / 2 - (paint.ascent() + paint.descent()) / 2;
                canvas.drawText(label, x + form + formGap, baseline, paint);
            }
            if (vertical) {
                y += itemHeight + mYEntrySpace * density;
            } else {
                x += itemWidth(label, paint, form, formGap) + mXEntrySpace * density;
            }
        }
        if (mDrawInside) {
            return;
        }
        if (vertical && mHorizontalAlignment == LegendHorizontalAlignment.LEFT) {
            content.left += width + 2 * xOffset;
        } else if (vertical && mHorizontalAlignment == LegendHorizontalAlignment.RIGHT) {
            content.right -= width + 2 * xOffset;
        } else if (mVerticalAlignment == LegendVerticalAlignment.TOP) {
            content.top += height + yOffset;
        } else if (mVerticalAlignment == LegendVerticalAlignment.BOTTOM) {
            content.bottom -= height + yOffset;
        }
    }

    private static float itemWidth(String label, Paint paint, float form, float formGap) {
        if (label == null || label.length() == 0) {
            return form;
        }
        return form + formGap + paint.measureText(label);
    }
}
