/*
 * Declares the two Retrofit endpoints that PlanRepository wraps; each reply is parsed into a
 * BaseEntity and returned as an Observable.
 */
package com.selmevia.speed.mine.plan.service;

import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.training.data.ActionModel;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/***
***方案
 */
public interface PlanService {

    /**
     * UserService.getPlanList posts to this same path; here the reply is parsed as a list of
     * ActionModel.
     */
    @POST("reh/list")
    Observable<BaseEntity<ArrayList<ActionModel>>> getActionList(@Body RequestBody body);

    @POST("actions/{id}")
    Observable<BaseEntity<ActionModel>> getActionDetail(@Path("id") String id);

}
