/*
 * Main screen. It gives FastMainActivity its layout and four tab entries, each a title paired with
 * a new fragment, in the order home, news, store, mine. The tab layout hook and view setup are
 * left empty.
 */
package com.selmevia.speed;

import android.os.Bundle;

import com.aries.ui.view.tab.CommonTabLayout;
import com.selmevia.common.entity.FastTabEntity;
import com.selmevia.common.module.activity.FastMainActivity;
import com.selmevia.speed.coupe.CoupeParentFragment;
import com.selmevia.speed.home.HomeFragment;
import com.selmevia.speed.mine.MineFragment;
import com.selmevia.speed.store.StoreFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页: the app's tabs, home, news, store and mine.
 */
public class MainActivity extends FastMainActivity {

    @Override
    public int getContentLayout() {
        return R.layout.activity_main_layout;
    }

    @Override
    public List<FastTabEntity> getTabList() {
        List<FastTabEntity> tabs = new ArrayList<>();
        // Each call to getTabList creates new fragment instances.
        tabs.add(new FastTabEntity("首页", HomeFragment.newInstance()));
        tabs.add(new FastTabEntity("资讯", CoupeParentFragment.newInstance()));
        tabs.add(new FastTabEntity("商城", StoreFragment.newInstance()));
        tabs.add(new FastTabEntity("我的", MineFragment.newInstance()));
        return tabs;
    }

    @Override
    public void setTabLayout(CommonTabLayout tabLayout) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }
}
