/*
 * Shows outpatient services as two tabs that use the same fragment class, each created with a
 * different service type. Titles and fragments are parallel lists: the first title pairs with
 * SERVICE_DAO and the second with SERVICE_ZHI, so reordering one list means reordering the other.
 */
package com.selmevia.speed.mine;

import androidx.fragment.app.Fragment;

import com.aries.ui.view.title.TitleBarView;
import com.selmevia.common.basis.BaseTabActivity;

import java.util.ArrayList;

/**
 * 门诊服务
 */
public class OutpatientServicesActivity extends BaseTabActivity {

    @Override
    protected ArrayList<String> getTitles() {
        ArrayList<String> strings = new ArrayList<>();
        strings.add("到店服务");
        strings.add("康复咨询");
        return strings;
    }

    @Override
    protected ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The type goes into the fragment's arguments and is later sent with each of its page
        // requests.
        fragments.add(OutpatientServicesFragment.newInstance(OutpatientServicesFragment.SERVICE_DAO));
        fragments.add(OutpatientServicesFragment.newInstance(OutpatientServicesFragment.SERVICE_ZHI));
        return fragments;
    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        titleBar.setTitleMainText("门诊服务");
    }

}
