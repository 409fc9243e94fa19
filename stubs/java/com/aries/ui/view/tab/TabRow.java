/*
 * Stand-in for the UIWidget library's tab layouts: a row of title tabs, the selected one in the
 * accent colour.
 */
package com.aries.ui.view.tab;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Builds a horizontal row of clickable title tabs, each reporting its index to one listener;
 * select colours the chosen tab and deselects the rest.
 */
class TabRow extends LinearLayout {

    interface OnTabClickListener {
        void onTabClick(int position);
    }

    TabRow(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    void setTitles(List<String> titles, boolean fill, final OnTabClickListener listener) {
        removeAllViews();
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(v -> listener.onTabClick(position));
            addView(tab, new LayoutParams(fill ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, fill ? 1 : 0));
        }
    }

    void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? Color.parseColor("#2A7DE1") : Color.parseColor("#666666"));
        }
    }
}
