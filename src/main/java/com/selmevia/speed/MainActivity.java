package com.selmevia.speed;

import android.os.Bundle;

import com.aries.ui.view.tab.CommonTabLayout;
import com.selmevia.common.entity.FastTabEntity;
import com.selmevia.common.module.activity.FastMainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页: the tabs of the app.
 */
public class MainActivity extends FastMainActivity {

    @Override
    public int getContentLayout() {
        return R.layout.activity_main_layout;
    }

    @Override
    public List<FastTabEntity> getTabList() {
        List<FastTabEntity> tabs = new ArrayList<>();
        return tabs;
    }

    @Override
    public void setTabLayout(CommonTabLayout tabLayout) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }
}
