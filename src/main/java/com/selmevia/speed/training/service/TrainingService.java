/*
 * Declares the Retrofit endpoints for actions. Both are POST calls that return observables of
 * BaseEntity: the list call sends a request body, and the detail call substitutes the id into the
 * URL path.
 */
package com.selmevia.speed.training.service;

import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.training.data.ActionModel;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TrainingService {

    /**
     * 获取动作列表
     */
    @POST("actions/list")
    Observable<BaseEntity<ArrayList<ActionModel>>> getActionList(@Body RequestBody body);

    /**
     * 获取动作详情
     */
    @POST("actions/{id}")
    Observable<BaseEntity<ActionModel>> getActionDetail(@Path("id") String id);

}
