/*
 * Shows the user's orders as five tabs, each a MineOrderListFragment for one status code, and
 * opens on the third tab. getTitles and getFragments each build five entries in the same order, so
 * a title and its fragment line up by index.
 */
package com.selmevia.speed.mine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.selmevia.common.basis.BaseTabActivity;
import com.selmevia.speed.R;

import java.util.ArrayList;

/**
 * desc   :我的账户-我的订单
 */
public class MineOrderListActivity extends BaseTabActivity {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Index 2 is the third entry in both lists: the 待收货 title and the fragment for
        // TYPE_MALL_FA. This runs after super.initView, which receives the same bundle.
        tabLayout.setCurrentTab(2);
    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        titleBar.setTitleMainText("我的订单");
    }

    @Override
    protected ArrayList<String> getTitles() {

        ArrayList<String> tabTitles = new ArrayList<>();
        tabTitles.add("全部");
        tabTitles.add("待付款");
        tabTitles.add("待收货");
        tabTitles.add("已完成");
        tabTitles.add("已取消");
        return tabTitles;
    }

    @Override
    protected ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> mFragments = new ArrayList<>();
        // -1 and 0 are passed as literals, while the other three use MineOrderListFragment
        // constants; adding or reordering a tab needs the matching change in getTitles.
        mFragments.add(MineOrderListFragment.newInstance(-1));
        mFragments.add(MineOrderListFragment.newInstance(0));
        mFragments.add(MineOrderListFragment.newInstance(MineOrderListFragment.TYPE_MALL_FA));
        mFragments.add(MineOrderListFragment.newInstance(MineOrderListFragment.TYPE_MALL_FINISH));
        mFragments.add(MineOrderListFragment.newInstance(MineOrderListFragment.TYPE_MALL_CANCEL));
        return mFragments;
    }


}
