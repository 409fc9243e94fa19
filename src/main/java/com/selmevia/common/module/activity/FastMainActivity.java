/*
 * Builds a tab screen once the content exists. Every tab's fragment is added to the container in
 * one transaction, with all but the first hidden. Selecting a tab shows its fragment and hides the
 * rest. Fragments stay added, so switching keeps their instances and views. setTabLayout is called
 * even when there are no tabs, and then gets a null or unfilled layout.
 */
package com.selmevia.common.module.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.aries.ui.view.tab.CommonTabLayout;
import com.selmevia.common.R;
import com.selmevia.common.basis.BasisActivity;
import com.selmevia.common.entity.FastTabEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen without title bar that can host tabs: when getTabList gives tabs, its layout holds a
 * CommonTabLayout (tabLayout_commonFastLib) and a container (fl_contentFastLib) that shows the
 * fragment of the selected tab.
 */
public abstract class FastMainActivity extends BasisActivity {

    public abstract List<FastTabEntity> getTabList();

    public abstract void setTabLayout(CommonTabLayout tabLayout);

    @Override
    protected void onContentCreated(Bundle savedInstanceState) {
        CommonTabLayout tabLayout = findViewById(R.id.tabLayout_commonFastLib);
        List<FastTabEntity> tabs = getTabList();
        if (tabLayout != null && tabs != null && !tabs.isEmpty()) {
            ArrayList<String> titles = new ArrayList<>();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < tabs.size(); i++) {
                titles.add(tabs.get(i).getTitle());
                // The tags tab0, tab1 and so on name each fragment by its index.
                transaction.add(R.id.fl_contentFastLib, tabs.get(i).getFragment(), "tab" + i);
                if (i > 0) {
                    transaction.hide(tabs.get(i).getFragment());
                }
            }
            // commitNow applies the adds before the tab data is set, so the first tab's fragment
            // is already showing.
            transaction.commitNow();
            tabLayout.setTabData(titles);
            // The listener holds the list from getTabList. showTab walks it: selecting 2 of 3
            // shows fragment 2 and hides fragments 0 and 1.
            tabLayout.setOnTabSelectListener(position -> showTab(tabs, position));
        }
        setTabLayout(tabLayout);
    }

    private void showTab(List<FastTabEntity> tabs, int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.size(); i++) {
            Fragment fragment = tabs.get(i).getFragment();
            if (i == position) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commitNow();
    }
}
