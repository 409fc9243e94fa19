/*
 * Builds the network calls for the mall goods endpoints: the category list, a paged goods list and
 * a single goods detail. Each method creates a GoodsService from the shared FastRetrofit instance
 * and attaches a FastRetryWhen retry policy. It then passes the stream through
 * FastTransformer.switchSchedulers before returning it, so subscribers get whatever scheduling
 * that helper applies. Callers reach the class through the shared instance from getInstance.
 */
package com.selmevia.speed.store.service;

import android.text.TextUtils;

import com.selmevia.common.retrofit.FastRetrofit;
import com.selmevia.common.retrofit.FastRetryWhen;
import com.selmevia.common.retrofit.FastTransformer;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.retrofit.BaseRepository;
import com.selmevia.speed.store.data.GoodsCategory;
import com.selmevia.speed.store.data.GoodsModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public class GoodsRepository extends BaseRepository {

    private static volatile GoodsRepository instance;

    /**
     * The instance is created on the first call, and later calls return that same object.
     */
    public static GoodsRepository getInstance() {
        if (null == instance) {
            instance = new GoodsRepository();
        }
        return instance;
    }

    /**
     * 获取分类数据
     */
    public Observable<BaseEntity<ArrayList<GoodsCategory>>> categories() {
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().createService(GoodsService.class)
                .categories()
                .retryWhen(new FastRetryWhen()));
    }

    /**
     * 获取商品列表
     *
     * @param pageIndex      页码
     * @param mallCategoryId 分类ID，为空时不传
     * @param keyword        关键字，为空时不传
     */
    public Observable<BaseEntity<ArrayList<GoodsModel>>> goodsList(int pageIndex, String mallCategoryId, String keyword) {
        // The body always carries page and a fixed size of 10. Keyword and mallCategoryId are
        // added only when non-empty, so null or an empty string leaves the key out; for example,
        // goodsList(2, null, "shoe") sends page=2, size=10 and keyword=shoe.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", pageIndex);
        map.put("size", 10);
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        if (!TextUtils.isEmpty(mallCategoryId)) {
            map.put("mallCategoryId", mallCategoryId);
        }
        // getRequestBody from BaseRepository turns the map into the RequestBody that the POST
        // endpoint takes as its body.
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().createService(GoodsService.class)
                .getGoodsList(getRequestBody(map))
                .retryWhen(new FastRetryWhen()));
    }

    /**
     * 商品详情
     * @param goodsId 商品ID
     */
    public Observable<BaseEntity<GoodsModel>> getGoodsDetail(String goodsId) {
        // The goodsId is placed into the URL path of the detail endpoint, not into a body.
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().createService(GoodsService.class)
                .getGoodsDetail(goodsId)
                .retryWhen(new FastRetryWhen()));
    }
}
