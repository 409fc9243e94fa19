/*
 * Shows the training records as two tabs. getTitles and getFragments return parallel lists, so
 * their order must match: index 0 pairs the action title with TrainingRecordActionFragment, and
 * index 1 pairs the individual title with TrainingRecordindIvidualFragment.
 */
package com.selmevia.speed.mine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.aries.ui.view.title.TitleBarView;
import com.selmevia.common.basis.BaseTabActivity;

import java.util.ArrayList;

/**
 * 我的训练记录
 */
public class MyTrainingRecordActivity extends BaseTabActivity {

    public static final int TYPE_ACTION = 1;            //动作
    public static final int TYPE_INDIVIDUAL = 2;        //单项

    @Override
    protected ArrayList<String> getTitles() {
        ArrayList<String> strings = new ArrayList<>();
        strings.add("动作");
        strings.add("单项");
        return strings;
    }

    @Override
    protected ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(TrainingRecordActionFragment.newInstance());
        fragments.add(TrainingRecordindIvidualFragment.newInstance());
        return fragments;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Nothing extra is set up here; all tab setup is left to BaseTabActivity.
        super.initView(savedInstanceState);
    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        titleBar.setTitleMainText("我的训练记录");
    }

}
