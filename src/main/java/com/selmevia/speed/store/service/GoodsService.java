/*
 * Retrofit interface declaring the three mall goods endpoints, each returning an Observable of
 * BaseEntity. GoodsRepository creates it and adds retry and scheduling around each call.
 */
package com.selmevia.speed.store.service;

import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.store.data.GoodsCategory;
import com.selmevia.speed.store.data.GoodsModel;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The list endpoint takes its filters in a POST body, while categories needs no input and detail
 * takes its ID in the path.
 */
public interface GoodsService {

    /**
     * 分类数据
     */
    @GET("mall-goods/categories")
    Observable<BaseEntity<ArrayList<GoodsCategory>>> categories();

    /**
     * 商品列表
     */
    @POST("mall-goods")
    Observable<BaseEntity<ArrayList<GoodsModel>>> getGoodsList(@Body RequestBody body);

    /**
     * 商品详情
     * @param goodsId 商品ID
     */
    @GET("mall-goods/{goodsId}")
    Observable<BaseEntity<GoodsModel>> getGoodsDetail(@Path("goodsId") String goodsId);
}
