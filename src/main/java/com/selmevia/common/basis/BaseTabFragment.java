/*
 * Builds a titled fragment of sliding tabs over a ViewPager from the subclass's titles and
 * fragments. onContentCreated finds the tab layout and pager in the fragment's view. initView then
 * passes them with both lists to TabLayoutManager. When either list is null, nothing is built and
 * the subclass is left to set the tabs itself.
 */
package com.selmevia.common.basis;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.selmevia.common.R;
import com.selmevia.common.manager.TabLayoutManager;
import com.selmevia.common.module.fragment.FastTitleFragment;

import java.util.ArrayList;

/**
 * The fragment form of BaseTabActivity.
 */
public abstract class BaseTabFragment extends FastTitleFragment {

    protected SlidingTabLayout mTabLayout;
    protected ViewPager vpContent;

    protected abstract ArrayList<String> getTitles();

    protected abstract ArrayList<Fragment> getFragments();

    @Override
    public int getContentLayout() {
        return R.layout.fast_layout_tab;
    }

    @Override
    protected void onContentCreated(View view, Bundle savedInstanceState) {
        // Both views are assigned before super.onContentCreated runs, and onCreateView calls
        // initView only after that, so initView always sees them set.
        mTabLayout = view.findViewById(R.id.tabLayout);
        vpContent = view.findViewById(R.id.vp_contentFastLib);
        super.onContentCreated(view, savedInstanceState);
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
