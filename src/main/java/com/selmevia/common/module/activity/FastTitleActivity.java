package com.selmevia.common.module.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.aries.ui.view.title.TitleBarView;
import com.selmevia.common.R;
import com.selmevia.common.basis.BasisActivity;

/**
 * A screen with a title bar (id titleBar_headFastLib) above its layout. The bar's back text
 * finishes the screen unless setTitleBar sets another listener.
 */
public abstract class FastTitleActivity extends BasisActivity {

    protected TitleBarView mTitleBar;

    public abstract void setTitleBar(TitleBarView titleBar);

    @Override
    protected View createContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mTitleBar = new TitleBarView(this);
        mTitleBar.setId(R.id.titleBar_headFastLib);
        mTitleBar.setLeftText("返回");
        mTitleBar.setOnLeftTextClickListener(v -> finish());
        root.addView(mTitleBar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        root.addView(super.createContentView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    /**
     * The bar is set up after initView, which may choose what it shows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleBar(mTitleBar);
        // A bar made transparent lies over the top of the layout, which shows behind it.
        if (mTitleBar.getBackground() instanceof ColorDrawable && ((ColorDrawable) mTitleBar.getBackground()).getAlpha() == 0) {
            ((ViewGroup) mTitleBar.getParent()).removeView(mTitleBar);
            addContentView(mTitleBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
