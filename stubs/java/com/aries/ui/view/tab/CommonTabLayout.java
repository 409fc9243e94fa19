/*
 * Stand-in for the UIWidget library's CommonTabLayout, written from the app's calls: a row of
 * equal tabs that reports the tab tapped.
 */
package com.aries.ui.view.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

public class CommonTabLayout extends FrameLayout {

    public interface OnTabSelectListener {
        void onTabSelect(int position);
    }

    private final TabRow mTabs;
    private OnTabSelectListener mListener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabs = new TabRow(context);
        addView(mTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabData(List<String> titles) {
        // Tapping the tab already selected reports onTabSelect again here; the library reports a
        // repeat tap through onTabReselect instead.
        mTabs.setTitles(titles, true, position -> {
            setCurrentTab(position);
            if (mListener != null) {
                mListener.onTabSelect(position);
            }
        });
        setCurrentTab(0);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setCurrentTab(int position) {
        mTabs.select(position);
    }
}
