package com.selmevia.common.basis;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.selmevia.common.R;
import com.selmevia.common.manager.TabLayoutManager;
import com.selmevia.common.module.activity.FastTitleActivity;

import java.util.ArrayList;

/**
 * A titled screen of sliding tabs (tabLayout) over pages (vp_contentFastLib). initView builds
 * them from getTitles and getFragments when both are given; otherwise the subclass sets them later
 * through TabLayoutManager.
 */
public abstract class BaseTabActivity extends FastTitleActivity {

    protected SlidingTabLayout mTabLayout;
    protected ViewPager vpContent;

    protected abstract ArrayList<String> getTitles();

    protected abstract ArrayList<Fragment> getFragments();

    @Override
    public int getContentLayout() {
        return R.layout.fast_layout_tab;
    }

    @Override
    protected void onContentCreated(Bundle savedInstanceState) {
        mTabLayout = findViewById(R.id.tabLayout);
        vpContent = findViewById(R.id.vp_contentFastLib);
        super.onContentCreated(savedInstanceState);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ArrayList<String> titles = getTitles();
        ArrayList<Fragment> fragments = getFragments();
        if (titles != null && fragments != null) {
            TabLayoutManager.getInstance().setSlidingTabData(this, mTabLayout, vpContent, titles, fragments);
        }
    }
}
