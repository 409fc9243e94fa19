// Stand-in for MPAndroidChart, written from the app's calls.
package com.github.mikephil.charting.components;

/** The bar chart's value axis: whether it draws horizontal grid lines. */
public class YAxis {

    private boolean mDrawGridLines = true;

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }
}
