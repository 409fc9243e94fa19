/*
 * Declares the Retrofit endpoints for news. The list is fetched by POST with a request body, and a
 * single item by GET with its id placed in the path. Both paths are relative to the base URL of
 * the Retrofit instance that creates the service.
 */
package com.selmevia.speed.coupe.service;

import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.coupe.data.CoupeModel;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CoupeService {

    /**
     * 获取资讯列表信息
     */
    @POST("news")
    Observable<BaseEntity<ArrayList<CoupeModel>>> getNewsList(@Body RequestBody requestBody);

    /**
     * 获取资讯详情
     */
    @GET("news/{id}")
    Observable<BaseEntity<CoupeModel>> getNewsDetail(@Path("id") String id);
}
