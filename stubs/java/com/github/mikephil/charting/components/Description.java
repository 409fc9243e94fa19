// Stand-in for MPAndroidChart, written from the app's calls.
package com.github.mikephil.charting.components;

/** The chart's description; it carries no text here, so only its switch is kept. */
public class Description {

    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
