/*
 * Builds a three-tab screen from parallel lists: getTitles and getFragments return entries in the
 * same order, so title i labels fragment i and both lists must keep the same length. All three
 * tabs get identical MinePlanDetailsFragment instances, since newInstance takes no arguments.
 */
package com.selmevia.speed.mine;

import androidx.fragment.app.Fragment;

import com.aries.ui.view.title.TitleBarView;
import com.selmevia.common.basis.BaseTabActivity;

import java.util.ArrayList;

public class MinePlanDetailsActivity extends BaseTabActivity {

    @Override
    protected ArrayList<String> getTitles() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("第一周");
        titles.add("第二周");
        titles.add("第三周");
        return titles;
    }

    @Override
    protected ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(MinePlanDetailsFragment.newInstance());
        fragments.add(MinePlanDetailsFragment.newInstance());
        fragments.add(MinePlanDetailsFragment.newInstance());
        return fragments;
    }

    @Override
    public void setTitleBar(TitleBarView titleBarView) {

    }
}
