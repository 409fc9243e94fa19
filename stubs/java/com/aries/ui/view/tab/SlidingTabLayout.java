/*
 * Stand-in for the UIWidget library's SlidingTabLayout, written from the app's calls: a
 * scrollable row of tabs kept in step with a ViewPager.
 */
package com.aries.ui.view.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class SlidingTabLayout extends HorizontalScrollView {

    private final TabRow mTabs;
    private ViewPager mViewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        mTabs = new TabRow(context);
        addView(mTabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * No checks here; the library throws on a missing pager, adapter or titles, or a title count
     * unlike the page count.
     */
    public void setViewPager(ViewPager viewPager, List<String> titles) {
        mViewPager = viewPager;
        mTabs.setTitles(titles, false, this::setCurrentTab);
        mTabs.select(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTabs.select(position);
            }
        });
    }

    public void setCurrentTab(int position) {
        mViewPager.setCurrentItem(position);
        mTabs.select(position);
    }
}
