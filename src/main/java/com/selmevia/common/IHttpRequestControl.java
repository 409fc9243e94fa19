package com.selmevia.common;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * What a paged list screen hands to HttpRequestControl: its refresh layout, its one adapter and
 * the page that was asked for.
 */
public interface IHttpRequestControl {

    SmartRefreshLayout getRefreshLayout();

    BaseQuickAdapter getAdapter();

    int getCurrentPage();

    int getPageSize();
}
