// Stand-in for MPAndroidChart, written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * A pie drawn as arcs (Canvas.drawArc), clockwise from the rotation angle, with an optional hole
 * and a text in its centre; each slice shows its label and value. Hole radii are in percent of
 * the pie's radius. Turning the pie by dragging is not offered, so setRotationEnabled and
 * setDragDecelerationFrictionCoef are only kept.
 */
public class PieChart extends Chart<PieData> {

    private boolean mUsePercentValues;
    private float mDragDecelerationFrictionCoef = 0.9f;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadius = 50f;
    private float mTransparentCircleRadius = 55f;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private int mCenterTextColor = Color.BLACK;
    private float mCenterTextSize = 12f;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 13f;
    // The layout of the last drawing, used to find the slice under a tap.
    private float mCenterX;
    private float mCenterY;
    private float mRadius;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows each slice's value as its percentage of the whole. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = coef;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setCenterTextColor(int color) {
        mCenterTextColor = color;
    }

    /** In sp. */
    public void setCenterTextSize(float size) {
        mCenterTextSize = size;
    }

    public void setRotationAngle(float degrees) {
        mRotationAngle = degrees;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    /** In dp. */
    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size;
    }

    @Override
    protected void collectLegend(List<Integer> colors, List<String> labels) {
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            colors.add(set.getColor(i));
            labels.add(set.getEntryForIndex(i).getLabel());
        }
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        PieDataSet set = mData.getDataSet();
        float shift = set.getSelectionShift() * mDensity;
        mCenterX = content.centerX();
        mCenterY = content.centerY();
        mRadius = Math.min(content.width(), content.height()) / 2f - shift;
        if (mRadius <= 0) {
            return;
        }
        float total = total(set);
        mPaint.setStyle(Paint.Style.FILL);
        RectF oval = new RectF();
        float angle = mRotationAngle;
        for (int i = 0; total > 0 && i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getY()) / total * 360f;
            float gap = Math.min(sweep, (float) Math.toDegrees(set.getSliceSpace() * mDensity / mRadius));
            float r = isHighlighted(i, 0) ? mRadius + shift : mRadius;
            oval.set(mCenterX - r, mCenterY - r, mCenterX + r, mCenterY + r);
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle + gap / 2, sweep - gap, true, mPaint);
            angle += sweep;
        }
        if (mDrawHole) {
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(mCenterX, mCenterY, mRadius * mTransparentCircleRadius / 100f, mPaint);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(mCenterX, mCenterY, mRadius * mHoleRadius / 100f, mPaint);
        }

        // label and value in the middle of each slice's ring
        mPaint.setTextAlign(Paint.Align.CENTER);
        float labelRadius = mDrawHole ? mRadius * (1 + mHoleRadius / 100f) / 2 : mRadius * 0.7f;
        angle = mRotationAngle;
        for (int i = 0; total > 0 && i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getY()) / total * 360f;
            double middle = Math.toRadians(angle + sweep / 2);
            float x = mCenterX + labelRadius * (float) Math.cos(middle);
            float y = mCenterY + labelRadius * (float) Math.sin(middle);
            angle += sweep;
            if (!TextUtils.isEmpty(e.getLabel())) {
                mPaint.setColor(mEntryLabelColor);
                mPaint.setTextSize(mEntryLabelTextSize * mDensity);
                canvas.drawText(e.getLabel(), x, y, mPaint);
                y += mPaint.getFontSpacing();
            }
            if (set.isDrawValuesEnabled()) {
                float value = mUsePercentValues ? Math.abs(e.getY()) / total * 100f : e.getY();
                String text = mData.getValueFormatter() != null
                        ? mData.getValueFormatter().getFormattedValue(value) : format(value);
                mPaint.setColor(mData.getValueTextColor());
                mPaint.setTextSize(mData.getValueTextSize() * mDensity);
                canvas.drawText(text, x, y, mPaint);
            }
        }

        if (mDrawCenterText && !TextUtils.isEmpty(mCenterText)) {
            mPaint.setColor(mCenterTextColor);
            mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mCenterTextSize,
                    getResources().getDisplayMetrics()));
            // The centre text is drawn as one plain line from toString, so the CharSequence's
            // spans and line breaks are lost. MPAndroidChart lays the text out with a StaticLayout
            // that fits inside the hole.
            canvas.drawText(mCenterText.toString(), mCenterX,
                    mCenterY - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
    }

    private static float total(PieDataSet set) {
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getY());
        }
        return total;
    }

    @Override
    protected Highlight getHighlightAt(float x, float y) {
        float dx = x - mCenterX;
        float dy = y - mCenterY;
        PieDataSet set = mData.getDataSet();
        float total = total(set);
        if (mRadius <= 0 || total <= 0 || dx * dx + dy * dy > mRadius * mRadius) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) - mRotationAngle;
        angle = (angle % 360f + 360f) % 360f;
        float start = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            start += Math.abs(set.getEntryForIndex(i).getY()) / total * 360f;
            if (angle < start) {
                return new Highlight(i, 0);
            }
        }
        return null;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        int index = (int) h.getX();
        PieDataSet set = mData.getDataSet();
        return index >= 0 && index < set.getEntryCount() ? set.getEntryForIndex(index) : null;
    }
}
