// Stand-in for MPAndroidChart, written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * What both charts share: the data, description, legend, selection and its listener. The chart is
 * drawn plainly in onDraw by the subclass; a tap selects the value under it (a second tap on the
 * same value clears the selection) and tells the listener.
 */
public abstract class Chart<T> extends View {

    protected T mData;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float mDensity;
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final RectF mExtraOffsets = new RectF();
    private final RectF mContent = new RectF();
    private OnChartValueSelectedListener mListener;
    private boolean mHighlightPerTap = true;
    private Highlight[] mHighlights;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        mData = data;
        mHighlights = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        mHighlights = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mListener = listener;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }

    /** Selects these values (null clears the selection) without telling the listener. */
    public void highlightValues(Highlight[] highlights) {
        mHighlights = highlights;
        invalidate();
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets.set(left, top, right, bottom);
        invalidate();
    }

    // Animations are not played: the chart is drawn in its final state.
    public void animateY(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mContent.set(getPaddingLeft() + mExtraOffsets.left * mDensity,
                getPaddingTop() + mExtraOffsets.top * mDensity,
                getWidth() - getPaddingRight() - mExtraOffsets.right * mDensity,
                getHeight() - getPaddingBottom() - mExtraOffsets.bottom * mDensity);
        mPaint.setStyle(Paint.Style.FILL);
        if (mData == null) {
            mPaint.setColor(Color.GRAY);
            mPaint.setTextSize(12 * mDensity);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available", mContent.centerX(), mContent.centerY(), mPaint);
            return;
        }
        List<Integer> colors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        collectLegend(colors, labels);
        mLegend.draw(canvas, mContent, colors, labels, mPaint, mDensity);
        drawChart(canvas, mContent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || !mHighlightPerTap) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            Highlight h = getHighlightAt(event.getX(), event.getY());
            Entry e = h == null ? null : getEntryForHighlight(h);
            if (e == null || isHighlighted(h.getX(), h.getDataSetIndex())) {
                mHighlights = null;
                if (mListener != null) {
                    mListener.onNothingSelected();
                }
            } else {
                mHighlights = new Highlight[] { h };
                if (mListener != null) {
                    mListener.onValueSelected(e, h);
                }
            }
            invalidate();
            performClick();
        }
        return true;
    }

    protected boolean isHighlighted(float x, int dataSetIndex) {
        if (mHighlights == null) {
            return false;
        }
        for (Highlight h : mHighlights) {
            if (h != null && h.getX() == x && h.getDataSetIndex() == dataSetIndex) {
                return true;
            }
        }
        return false;
    }

    /** A whole number without decimals, anything else with one. */
    protected static String format(float value) {
        if (value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        return String.format(Locale.US, "%.1f", value);
    }

    /** Adds one colour and label per legend item. */
    protected abstract void collectLegend(List<Integer> colors, List<String> labels);

    protected abstract void drawChart(Canvas canvas, RectF content);

    /** The value under a point of the last drawing, or null. */
    protected abstract Highlight getHighlightAt(float x, float y);

    protected abstract Entry getEntryForHighlight(Highlight h);
}
