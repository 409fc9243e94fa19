// Stand-in for MPAndroidChart, written from the app's calls.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

/** Writes a percentage with one decimal, e.g. 40 as "40.0 %". */
public class PercentFormatter {

    public String getFormattedValue(float value) {
        return String.format(Locale.US, "%.1f %%", value);
    }
}
