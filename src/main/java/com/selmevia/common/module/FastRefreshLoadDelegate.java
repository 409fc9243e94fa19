package com.selmevia.common.module;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
import com.selmevia.common.AppConstants;
import com.selmevia.common.IHttpRequestControl;
import com.selmevia.common.R;

/**
 * The paged list of a FastRefreshLoad screen: the refresh layout smartLayout_rootFastLib, the list
 * rv_contentFastLib (or, when the layout names its list otherwise, its first RecyclerView) with
 * the screen's adapter, pull to refresh from page 1 and load more page by page (through the
 * adapter's load-more footer when the adapter is a LoadMoreModule).
 */
public class FastRefreshLoadDelegate implements IHttpRequestControl {

    /**
     * The hooks of the screen that owns the list.
     */
    public interface Host {
        BaseQuickAdapter getAdapter();

        RecyclerView.LayoutManager getLayoutManager();

        void loadData(int page);

        void onItemClicked(BaseQuickAdapter adapter, View view, int position);
    }

    private final Host mHost;
    private final SmartRefreshLayout mRefreshLayout;
    private final RecyclerView mRecyclerView;
    private final BaseQuickAdapter mAdapter;
    private int mCurrentPage = 1;

    public FastRefreshLoadDelegate(View root, Host host) {
        mHost = host;
        mRefreshLayout = root.findViewById(R.id.smartLayout_rootFastLib);
        RecyclerView recyclerView = root.findViewById(R.id.rv_contentFastLib);
        mRecyclerView = recyclerView != null ? recyclerView : findRecyclerView(root);
        mAdapter = host.getAdapter();
        mRecyclerView.setLayoutManager(host.getLayoutManager());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> mHost.onItemClicked(adapter, view, position));
        if (mRefreshLayout != null) {
            mRefreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        }
        if (mAdapter instanceof LoadMoreModule) {
            // the adapter's own load-more footer asks for the next page when it comes into view
            mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> load(mCurrentPage + 1));
            if (mRefreshLayout != null) {
                mRefreshLayout.setEnableLoadMore(false);
            }
        } else if (mRefreshLayout != null) {
            // Loading more only finishes through a footer that takes "no more data", so a list
            // without one gets a line of text.
            if (mRefreshLayout.getRefreshFooter() == null) {
                final TextView footer = new TextView(root.getContext());
                footer.setGravity(Gravity.CENTER);
                footer.setText("加载中…");
                mRefreshLayout.setRefreshFooter(new RefreshFooterWrapper(footer) {
                    @Override
                    public boolean setNoMoreData(boolean noMoreData) {
                        footer.setText(noMoreData ? "没有更多了" : "加载中…");
                        return true;
                    }
                });
            }
            mRefreshLayout.setOnLoadMoreListener(refreshLayout -> load(mCurrentPage + 1));
        }
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecyclerView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Loads the first page again.
     */
    public void refresh() {
        load(1);
    }

    private void load(int page) {
        mCurrentPage = page;
        mHost.loadData(page);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public int getCurrentPage() {
        return mCurrentPage;
    }

    @Override
    public int getPageSize() {
        return AppConstants.mDefaultPageSize;
    }
}
