/*
 * News tab. When the view is set up it requests the carousel images from PublishRepository with
 * argument 1. Article pages come from CoupeRepository through loadData, which receives a page
 * number and hands each page's list to the shared request control with this fragment's control
 * interface. Tapping an article packs its title and content into a Bundle and opens
 * BaseWebViewActivity. The search and friend icons are bound but do nothing.
 */
package com.selmevia.speed.coupe;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selmevia.common.FastManager;
import com.selmevia.common.manager.GlideManager;
import com.selmevia.common.module.fragment.FastRefreshLoadFragment;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.common.util.FastUtil;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.coupe.adapter.CoupeArticleAdapter;
import com.selmevia.speed.coupe.data.CoupeModel;
import com.selmevia.speed.coupe.service.CoupeRepository;
import com.selmevia.speed.home.data.PhotolistBean;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;

/**
 * The news tab: the carousel banner above the paged list of articles; an article opens its page
 * in BaseWebViewActivity under its title.
 */
public class CoupeParentFragment extends FastRefreshLoadFragment<CoupeModel> {

    /**
     * Bound by ButterKnife from the layout, and null until binding has run.
     */
    @BindView(R.id.banner)
    Banner mbanner;

    public static CoupeParentFragment newInstance() {
        return new CoupeParentFragment();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_coupe_parent_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Only the banner is requested here. The article list comes from loadData.
        getBannerList();
    }

    /**
     * The carousel, as on the store tab: set only when the reply has images.
     */
    private void getBannerList() {
        PublishRepository.getInstance().getBannerList(1).subscribe(new FastLoadingObserver<BaseEntity<ArrayList<PhotolistBean>>>() {
            @Override
            public void _onNext(BaseEntity<ArrayList<PhotolistBean>> response) {
                // A failed, null or empty reply leaves the banner without an adapter. status is
                // not checked, so every returned image is shown.
                if (response.success && response.data != null && response.data.size() > 0) {
                    mbanner.setAdapter(new BannerImageAdapter<PhotolistBean>(response.data) {
                        @Override
                        public void onBindView(BannerImageHolder holder, PhotolistBean data, int position, int size) {
                            // Each page loads its image by address through GlideManager.
                            GlideManager.loadImg(data.getImgUrl(), holder.imageView);
                        }
                    });
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts with an empty list. Rows arrive with the data passed on in loadData.
        return new CoupeArticleAdapter(new ArrayList<>());
    }

    /**
     * Category 0: the server lists every article.
     */
    @Override
    public void loadData(int page) {
        // The second argument is the category, 0 here.
        CoupeRepository.getInstance().getNewsList(page, 0).subscribe(new FastLoadingObserver<BaseEntity<ArrayList<CoupeModel>>>() {
            @Override
            public void _onNext(BaseEntity<ArrayList<CoupeModel>> response) {
                // The data is passed on without checking success.
                FastManager.getInstance().getHttpRequestControl().httpRequestSuccess(getIHttpRequestControl(), response.data, null);
            }
        });
    }

    @Override
    public void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // Rows are CoupeModel, as the fragment's type parameter says.
        CoupeModel model = (CoupeModel) adapter.getItem(position);
        Bundle bundle = new Bundle();
        // The keys "Title" and "Content" must match the extras BaseWebViewActivity reads.
        bundle.putString("Title", model.getTitle());
        bundle.putString("Content", model.getContent());
        // If mContext is not an Activity, FastUtil starts the page in a new task.
        FastUtil.startActivity(mContext, BaseWebViewActivity.class, bundle);
    }

    /**
     * Search and friends have no screen of their own in the app, so the icons do nothing.
     */
    @OnClick({R.id.iv_search, R.id.iv_friend})
    public void onBindClick(View view) {
    }
}
