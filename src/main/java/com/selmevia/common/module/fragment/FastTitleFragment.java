/*
 * Puts the fragment's layout under a title bar. createContentView stacks a TitleBarView above the
 * base content in a vertical LinearLayout. onCreateView hands the bar to setTitleBar after the
 * base class has built the view. No click listener is set on the bar here.
 */
package com.selmevia.common.module.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aries.ui.view.title.TitleBarView;
import com.selmevia.common.R;
import com.selmevia.common.basis.BasisFragment;

/**
 * A fragment with a title bar (id titleBar_headFastLib) above its layout.
 */
public abstract class FastTitleFragment extends BasisFragment {

    protected TitleBarView mTitleBar;

    public abstract void setTitleBar(TitleBarView titleBar);

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mTitleBar = new TitleBarView(inflater.getContext());
        // A fixed id lets other code find the bar by R.id.titleBar_headFastLib.
        mTitleBar.setId(R.id.titleBar_headFastLib);
        root.addView(mTitleBar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A height of 0 with weight 1 makes the content fill whatever height the bar leaves.
        root.addView(super.createContentView(inflater, root), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    /**
     * The bar is set up after initView, which may choose what it shows.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // mTitleBar is assigned only in createContentView, so it is set here only if that ran
        // during super.onCreateView.
        setTitleBar(mTitleBar);
        return view;
    }
}
