/*
 * Two-tab plan screen whose titles and fragments are given as lists with matching positions. The
 * title bar shows a title and a scan icon on the right.
 */
package com.selmevia.speed.mine.plan;

import androidx.fragment.app.Fragment;

import com.aries.ui.view.title.TitleBarView;
import com.selmevia.common.basis.BaseTabActivity;
import com.selmevia.speed.R;

import java.util.ArrayList;

public class MinePlanActivity extends BaseTabActivity {

    @Override
    protected ArrayList<String> getTitles() {
        ArrayList<String> mTitleList = new ArrayList<>();
        mTitleList.add("常规训练");
        mTitleList.add("1对1训练");
        return mTitleList;
    }

    @Override
    protected ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> mFragmentList = new ArrayList<>();
        // Each fragment gets its tab position, 0 or 1, in the same order as the titles.
        mFragmentList.add(PlanListFragment.newInstance(0));
        mFragmentList.add(PlanListFragment.newInstance(1));
        return mFragmentList;
    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        titleBar.setTitleMainText("我的计划");
        titleBar.setRightTextDrawable(R.mipmap.icon_scan);
    }

}
