package com.selmevia.common.entity;

import androidx.fragment.app.Fragment;

/**
 * One tab of a FastMainActivity: its title and the fragment it shows.
 */
public class FastTabEntity {

    private final String mTitle;
    private final Fragment mFragment;

    public FastTabEntity(String title, Fragment fragment) {
        mTitle = title;
        mFragment = fragment;
    }

    public String getTitle() {
        return mTitle;
    }

    public Fragment getFragment() {
        return mFragment;
    }
}
