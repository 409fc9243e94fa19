/*
 * Shows after-sales details by inflating its layout only; initView and setTitleBar leave the views
 * and the title bar as the layout defines them.
 */
package com.selmevia.speed.order;

import android.os.Bundle;

import com.aries.ui.view.title.TitleBarView;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.speed.R;

/***
*** 售后详情
 */
public class AfterSalesDetailsActivity extends FastTitleActivity {
    @Override
    public int getContentLayout() {
        // The whole screen comes from this layout resource.
        return R.layout.activity_after_sales_details_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void setTitleBar(TitleBarView titleBarView) {

    }
}
