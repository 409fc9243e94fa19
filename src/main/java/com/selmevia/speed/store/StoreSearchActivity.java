/*
 * Searches goods by keyword and shows the results in the same two-column grid as the category
 * list. The search view's button copies its text into keyword and reloads; loadData then sends
 * that keyword with an empty category id on each page request, and the results go to the base
 * activity's shared request handler. The default title bar is hidden so the search view takes its
 * role, and its back icon closes the screen.
 */
package com.selmevia.speed.store;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selmevia.common.FastManager;
import com.selmevia.common.decortion.GridSpaceItemDecoration;
import com.selmevia.common.module.activity.FastRefreshLoadActivity;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.common.util.DimensUtils;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.store.adapter.GoodsListAdapter;
import com.selmevia.speed.store.data.GoodsModel;
import com.selmevia.speed.store.service.GoodsRepository;
import com.selmevia.speed.widget.TopSearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class StoreSearchActivity extends FastRefreshLoadActivity {
    @BindView(R.id.rv_contentFastLib)
    RecyclerView rvContentFastLib;
    @BindView(R.id.smartLayout_rootFastLib)
    SmartRefreshLayout smartLayoutRootFastLib;
    @BindView(R.id.top_search)
    TopSearchView topSearchView;

    /**
     * Starts empty, so any load before the first search sends no keyword.
     */
    String keyword = "";

    private GoodsListAdapter goodsListAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_store_search_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(2, DimensUtils.dip2px(mContext, 10)));

        topSearchView.mTxtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read only when the button is pressed, so later edits in the box have
                // no effect until it is pressed again.
                keyword = topSearchView.getContent();
                loadData();
            }
        });
        topSearchView.mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        titleBarView.setImmersible(this, false);
        // INVISIBLE keeps the title bar's space in the layout, unlike GONE.
        titleBarView.setVisibility(View.INVISIBLE);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        goodsListAdapter = new GoodsListAdapter(new ArrayList<>(), mContext);
        return goodsListAdapter;
    }

    @Override
    public void loadData(int pageIndex) {
        // An empty category id means the results are not limited to one category.
        GoodsRepository.getInstance().goodsList(pageIndex, "", keyword).subscribe(new FastLoadingObserver<BaseEntity<ArrayList<GoodsModel>>>() {
            @Override
            public void _onNext(BaseEntity<ArrayList<GoodsModel>> arrayListBaseEntity) {
                // Pages go to the same shared handler the category list uses, with this activity's
                // request control.
                FastManager.getInstance().getHttpRequestControl().httpRequestSuccess(getIHttpRequestControl(), arrayListBaseEntity.data, null);
            }
        });
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
    }
}
