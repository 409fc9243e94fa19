// Stand-in for MPAndroidChart, written from the app's calls.
package com.github.mikephil.charting.data;

/** One pie slice: its value (getY()) and label. */
public class PieEntry extends Entry {

    private final String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
