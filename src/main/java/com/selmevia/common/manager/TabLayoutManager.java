/*
 * One shared instance wires a list of fragments into a ViewPager and their titles into a
 * SlidingTabLayout. The public overloads differ only in which FragmentManager the pager adapter
 * uses. One uses the activity's support manager; the other uses the fragment's child manager, for
 * pagers nested in a fragment.
 */
package com.selmevia.common.manager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aries.ui.view.tab.SlidingTabLayout;

import java.util.ArrayList;

/**
 * Puts fragments on a ViewPager and their titles on the SlidingTabLayout above it.
 */
public class TabLayoutManager {

    private static final TabLayoutManager sInstance = new TabLayoutManager();

    public static TabLayoutManager getInstance() {
        return sInstance;
    }

    public void setSlidingTabData(FragmentActivity activity, SlidingTabLayout tabLayout, ViewPager viewPager,
                                  ArrayList<String> titles, ArrayList<Fragment> fragments) {
        setSlidingTabData(activity.getSupportFragmentManager(), tabLayout, viewPager, titles, fragments);
    }

    public void setSlidingTabData(Fragment fragment, SlidingTabLayout tabLayout, ViewPager viewPager,
                                  ArrayList<String> titles, ArrayList<Fragment> fragments) {
        setSlidingTabData(fragment.getChildFragmentManager(), tabLayout, viewPager, titles, fragments);
    }

    private void setSlidingTabData(FragmentManager manager, SlidingTabLayout tabLayout, ViewPager viewPager,
                                   final ArrayList<String> titles, final ArrayList<Fragment> fragments) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen pages at STARTED, so only the
        // visible page is resumed.
        viewPager.setAdapter(new FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The adapter reads the caller's list on each call, so titles and fragments must
                // line up by index: title i names page i.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        tabLayout.setViewPager(viewPager, titles);
    }
}
