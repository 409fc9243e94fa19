/*
 * Adds a paged list to the titled screen by handing the window's view to FastRefreshLoadDelegate.
 * The delegate finds the list, sets this class's layout manager and adapter, and calls back
 * loadData(page). Subclasses supply getAdapter and loadData(int); the defaults give a vertical
 * list and ignore item clicks.
 */
package com.selmevia.common.module.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selmevia.common.IHttpRequestControl;
import com.selmevia.common.module.FastRefreshLoadDelegate;

/**
 * A titled screen with a paged list of T; the first page loads after initView.
 */
public abstract class FastRefreshLoadActivity<T> extends FastTitleActivity implements FastRefreshLoadDelegate.Host {

    protected RecyclerView mRecyclerView;
    private FastRefreshLoadDelegate mDelegate;

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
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
    protected void onContentCreated(Bundle savedInstanceState) {
        super.onContentCreated(savedInstanceState);
        // The decor view is searched, so the list can sit anywhere in the window.
        mDelegate = new FastRefreshLoadDelegate(getWindow().getDecorView(), this);
        mRecyclerView = mDelegate.getRecyclerView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Page 1 is requested once super.onCreate has returned.
        loadData();
    }
}
