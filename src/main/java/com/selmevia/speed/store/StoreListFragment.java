/*
 * Shows one mall category's goods as a two-column paged grid with an ad banner above it.
 * newInstance stores the category id in the arguments, initView reads it back, spaces the grid and
 * starts the banner request, and loadData sends the stored id with every page request. The list,
 * paging and result handling come from FastRefreshLoadFragment; this class supplies the layout,
 * adapter, layout manager and the per-page request.
 */
package com.selmevia.speed.store;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selmevia.common.FastManager;
import com.selmevia.common.decortion.GridSpaceItemDecoration;
import com.selmevia.common.module.fragment.FastRefreshLoadFragment;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.common.util.DimensUtils;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.home.data.PhotolistBean;
import com.selmevia.speed.store.adapter.GoodsListAdapter;
import com.selmevia.speed.store.data.GoodsModel;
import com.selmevia.speed.store.service.GoodsRepository;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;

public class StoreListFragment extends FastRefreshLoadFragment<GoodsModel> {
    /**
     * Set from the arguments in initView and read by loadData, so it holds a value only after
     * initView has run.
     */
    private String mallCategoryId;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * The key "mallCategoryId" must match the one initView reads, or the id comes back null.
     */
    public static StoreListFragment newInstance(String mallCategoryId) {
        Bundle bundle = new Bundle();
        StoreListFragment fragment = new StoreListFragment();
        bundle.putString("mallCategoryId", mallCategoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.store_list_refresh_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mallCategoryId = getArguments().getString("mallCategoryId");

        // The 2 matches the span count in getLayoutManager; 10 dp is converted to pixels, e.g. 30
        // px on a screen with density 3.
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(2, DimensUtils.dip2px(mContext, 10)));

        //加载广告
        getBannerList();
    }

    /**
     * 加载Banner
     */
    public void getBannerList() {
        // The banner is filled only when the response reports success and holds at least one
        // image; a successful null or empty list leaves the banner without an adapter, and a
        // failure shows the server's error message instead.
        PublishRepository.getInstance().getBannerList(1).subscribe(new FastLoadingObserver<BaseEntity<ArrayList<PhotolistBean>>>() {
            @Override
            public void _onNext(BaseEntity<ArrayList<PhotolistBean>> arrayListBaseEntity) {
                if (arrayListBaseEntity.success) {
                    if (arrayListBaseEntity.getData() != null && arrayListBaseEntity.getData().size() > 0) {
                        banner.setAdapter(new BannerImageAdapter<PhotolistBean>(arrayListBaseEntity.getData()) {
                            @Override
                            public void onBindView(BannerImageHolder holder, PhotolistBean data, int position, int size) {
                                // RoundedCorners takes pixels, so the 15 px radius looks smaller
                                // on denser screens.
                                Glide.with(holder.imageView)
                                        .load(data.getImgUrl())
                                        .fitCenter()
                                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                                        .into(holder.imageView);
                            }
                        });
                    }
                } else {
                    showToast(arrayListBaseEntity.errMessage);
                }
            }
        });
    }


    @Override
    public BaseQuickAdapter getAdapter() {
        return new GoodsListAdapter(new ArrayList<>(), mContext);
    }

    @Override
    public void loadData(int pageIndex) {
        // The empty third argument sends no keyword; the search screen fills that slot and sends
        // an empty category instead.
        GoodsRepository.getInstance().goodsList(pageIndex, mallCategoryId, "").subscribe(new FastLoadingObserver<BaseEntity<ArrayList<GoodsModel>>>() {
            @Override
            public void _onNext(BaseEntity<ArrayList<GoodsModel>> arrayListBaseEntity) {
                // The page's list is handed, with the base class's request control, to the shared
                // handler, which decides how it is shown.
                FastManager.getInstance().getHttpRequestControl().httpRequestSuccess(getIHttpRequestControl(), arrayListBaseEntity.data, null);
            }
        });
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Two vertical columns, matching the spacing decoration.
        return new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
    }

}
