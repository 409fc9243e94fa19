// Stand-in for MPAndroidChart, written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Bars as rectangles scaled between the data's lowest and highest value (0 always included),
 * one slot per x step, with value labels on the left and x labels along the axis. Zoom is not
 * offered, so setPinchZoom and setFitBars are only kept.
 */
public class BarChart extends Chart<BarData> {

    private static final float BAR_WIDTH = 0.85f;

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private int mMaxVisibleCount = 100;
    private boolean mPinchZoom;
    private boolean mDrawBarShadow;
    private boolean mDrawGridBackground;
    private boolean mFitBars;
    // The layout of the last drawing, used to find the bar under a tap.
    private final RectF mPlot = new RectF();
    private float mSlot;
    private float mBottom;
    private float mTop;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    /** Values are written above the bars only for data sets with fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
        invalidate();
    }

    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    @Override
    protected void collectLegend(List<Integer> colors, List<String> labels) {
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            colors.add(set.getColor(0));
            labels.add(set.getLabel());
        }
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        mBottom = Math.min(0f, mData.getYMin());
        mTop = Math.max(0f, mData.getYMax());
        if (mTop == mBottom) {
            mTop = mBottom + 1f;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(10 * mDensity);
        float lineHeight = mPaint.getFontSpacing();
        float axisWidth = 0;
        for (int i = 0; i <= 4; i++) {
            axisWidth = Math.max(axisWidth, mPaint.measureText(format(mBottom + (mTop - mBottom) * i / 4)));
        }
        axisWidth += 4 * mDensity;
        boolean labelsAtBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        mPlot.set(content.left + axisWidth, content.top + (labelsAtBottom ? lineHeight / 2 : lineHeight),
                content.right - 4 * mDensity, content.bottom - (labelsAtBottom ? lineHeight : lineHeight / 2));
        if (mPlot.width() <= 0 || mPlot.height() <= 0) {
            return;
        }
        float xMin = mData.getXMin();
        mSlot = mPlot.width() / (mData.getXMax() - xMin + 1);

        if (mDrawGridBackground) {
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mPlot, mPaint);
        }
        mPaint.setStrokeWidth(mDensity);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        // The value axis always gets five evenly spaced labels across the exact range.
        // MPAndroidChart's YAxis rounds its label interval to readable steps.
        for (int i = 0; i <= 4; i++) {
            float value = mBottom + (mTop - mBottom) * i / 4;
            float y = yPos(value);
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                mPaint.setColor(Color.rgb(220, 220, 220));
                canvas.drawLine(mPlot.left, y, mPlot.right, y, mPaint);
            }
            mPaint.setColor(Color.DKGRAY);
            canvas.drawText(format(value), mPlot.left - 2 * mDensity, y + lineHeight / 3, mPaint);
        }

        // x labels, thinned out when they would overlap
        mPaint.setTextAlign(Paint.Align.CENTER);
        float labelWidth = mPaint.measureText(format(mData.getXMax())) + 4 * mDensity;
        int step = Math.max(1, (int) Math.ceil(labelWidth / mSlot));
        float labelY = labelsAtBottom ? mPlot.bottom + lineHeight * 0.9f : mPlot.top - lineHeight * 0.3f;
        for (int i = 0; xMin + i <= mData.getXMax(); i++) {
            float x = xCenter(xMin + i);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(Color.rgb(220, 220, 220));
                canvas.drawLine(x, mPlot.top, x, mPlot.bottom, mPaint);
            }
            if (i % step == 0) {
                mPaint.setColor(Color.DKGRAY);
                canvas.drawText(format(xMin + i), x, labelY, mPaint);
            }
        }

        int count = mData.getDataSetCount();
        // Several data sets are placed side by side inside each x slot and share 0.85 of its
        // width. MPAndroidChart instead draws them over one another at the same x unless groupBars
        // is called.
        float barWidth = mSlot * BAR_WIDTH / Math.max(1, count);
        RectF bar = new RectF();
        for (int i = 0; i < count; i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            // The limit is compared with each data set's own entry count, with no zoom factor.
            // MPAndroidChart compares the total entry count of all data sets against the limit
            // multiplied by the horizontal scale.
            boolean drawValues = set.isDrawValuesEnabled() && set.getEntryCount() < mMaxVisibleCount;
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float left = xCenter(e.getX()) - mSlot * BAR_WIDTH / 2 + i * barWidth;
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, mPlot.top, left + barWidth, mPlot.bottom, mPaint);
                }
                bar.set(left, yPos(Math.max(e.getY(), 0f)), left + barWidth, yPos(Math.min(e.getY(), 0f)));
                mPaint.setColor(set.getColor(j));
                canvas.drawRect(bar, mPaint);
                if (isHighlighted(e.getX(), i)) {
                    mPaint.setColor(Color.argb(120, 0, 0, 0));
                    canvas.drawRect(bar, mPaint);
                }
                if (drawValues) {
                    mPaint.setColor(Color.DKGRAY);
                    canvas.drawText(format(e.getY()), bar.centerX(), bar.top - 2 * mDensity, mPaint);
                }
            }
        }

        mPaint.setColor(Color.GRAY);
        canvas.drawLine(mPlot.left, mPlot.top, mPlot.left, mPlot.bottom, mPaint);
        float axisY = labelsAtBottom ? mPlot.bottom : mPlot.top;
        canvas.drawLine(mPlot.left, axisY, mPlot.right, axisY, mPaint);
    }

    private float xCenter(float x) {
        return mPlot.left + (x - mData.getXMin() + 0.5f) * mSlot;
    }

    private float yPos(float value) {
        return mPlot.bottom - (value - mBottom) / (mTop - mBottom) * mPlot.height();
    }

    @Override
    protected Highlight getHighlightAt(float x, float y) {
        if (mSlot <= 0 || !mPlot.contains(x, y)) {
            return null;
        }
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                if (Math.abs(x - xCenter(e.getX())) <= mSlot / 2) {
                    return new Highlight(e.getX(), i);
                }
            }
        }
        return null;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        if (h.getDataSetIndex() >= mData.getDataSetCount()) {
            return null;
        }
        IBarDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
        for (int j = 0; j < set.getEntryCount(); j++) {
            if (set.getEntryForIndex(j).getX() == h.getX()) {
                return set.getEntryForIndex(j);
            }
        }
        return null;
    }
}
