// Stand-in for MPAndroidChart, written from the app's calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/** The slices of a pie, with the gap between slices and the outward shift of a selected slice (dp). */
public class PieDataSet extends DataSet<PieEntry> {

    private float mSliceSpace = 0f;
    private float mSelectionShift = 18f;
    private boolean mDrawIcons = true;
    private MPPointF mIconsOffset = new MPPointF(0, 0);

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public void setSliceSpace(float spaceDp) {
        mSliceSpace = spaceDp;
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }

    public void setSelectionShift(float shiftDp) {
        mSelectionShift = shiftDp;
    }

    public float getSelectionShift() {
        return mSelectionShift;
    }

    // Entries carry no icons here, so these two are only kept.
    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    public void setIconsOffset(MPPointF offset) {
        mIconsOffset = offset;
    }
}
