/*
 * Fragment form of the paged-list screen; its default layout is the refresh list. Once the base
 * class has created the content, onContentCreated hands the view to FastRefreshLoadDelegate. The
 * delegate binds the list and calls loadData(page) for refresh and load more. Subclasses give the
 * adapter and loadData(int); the list is vertical by default and item clicks are ignored.
 */
package com.selmevia.common.module.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selmevia.common.IHttpRequestControl;
import com.selmevia.common.R;
import com.selmevia.common.basis.BasisFragment;
import com.selmevia.common.module.FastRefreshLoadDelegate;

/**
 * A fragment with a paged list of T; the first page loads after initView.
 */
public abstract class FastRefreshLoadFragment<T> extends BasisFragment implements FastRefreshLoadDelegate.Host {

    protected RecyclerView mRecyclerView;
    private FastRefreshLoadDelegate mDelegate;

    /**
     * The plain list: the refresh layout around rv_contentFastLib.
     */
    @Override
    public int getContentLayout() {
        return R.layout.fast_layout_refresh_list;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // mContext comes from BasisFragment, and a LinearLayoutManager defaults to a vertical
        // list.
        return new LinearLayoutManager(mContext);
    }

    @Override
    public void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
    }

    public IHttpRequestControl getIHttpRequestControl() {
        return mDelegate;
    }

    /**
     * Loads the first page again.
     */
    public void loadData() {
        mDelegate.refresh();
    }

    @Override
    protected void onContentCreated(View view, Bundle savedInstanceState) {
        // Only the inflated view is searched, so the list must be inside this fragment's layout.
        mDelegate = new FastRefreshLoadDelegate(view, this);
        mRecyclerView = mDelegate.getRecyclerView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Page 1 is requested each time onCreateView runs, after the view is built.
        loadData();
        return view;
    }
}
