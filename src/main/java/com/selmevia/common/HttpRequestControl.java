/*
 * Settles a list screen after one page request, from the page that came back. The caller's
 * IHttpRequestControl supplies the refresh layout, adapter, current page and page size. The
 * refresh layout may be null, but the adapter is used without a check and must be set.
 */
package com.selmevia.common;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts a loaded page into a list screen: the first page replaces the list, later pages are
 * appended, and a page shorter than the page size ends loading more.
 */
public class HttpRequestControl {

    public void httpRequestSuccess(IHttpRequestControl control, List<?> list) {
        httpRequestSuccess(control, list, null);
    }

    @SuppressWarnings("unchecked")
    public void httpRequestSuccess(IHttpRequestControl control, List<?> list, Runnable onEmpty) {
        SmartRefreshLayout refreshLayout = control.getRefreshLayout();
        BaseQuickAdapter adapter = control.getAdapter();
        // Any page of 1 or below, 0 included, counts as the first page.
        boolean firstPage = control.getCurrentPage() <= 1;
        // Both refresh and load-more are finished, whichever of the two started the request, so
        // neither spinner stays on.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (firstPage) {
            // A null first page empties the list rather than keeping the old rows.
            adapter.setList(list == null ? new ArrayList<>() : list);
        } else if (list != null) {
            adapter.addData(list);
        }
        if (refreshLayout != null) {
            // With a page size of 10, a page of 10 rows leaves more to load, while a page of 7
            // rows or a null list marks that there is no more data.
            refreshLayout.setNoMoreData(list == null || list.size() < control.getPageSize());
        }
        // Only adapters with the load-more module get their footer state set, by the same
        // short-page rule.
        if (adapter instanceof LoadMoreModule) {
            if (list == null || list.size() < control.getPageSize()) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }
}
