/*
 * Declares the Retrofit endpoints that UserRepository wraps; each path is relative to the Retrofit
 * base URL.
 */
package com.selmevia.speed.mine.service;

import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.login.model.LoginModel;
import com.selmevia.speed.mine.data.ConfigModel;
import com.selmevia.speed.mine.data.FamilyHintModel;
import com.selmevia.speed.mine.plan.data.PlanModel;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserService {

    /**
     * The GET here and the PUT below share "security/info", so reading and updating user info use
     * the same resource.
     */
    @GET("security/info")
     Observable<LoginModel> getUserInfo();

    @PUT("security/info")
    Observable<BaseEntity> updateUserInfo(@Body RequestBody requestBody);

    /**
     * This posts the filter body to the same path as PlanService.getActionList, but the reply is
     * parsed as PlanModel items.
     */
    @POST("reh/list")
    Observable<BaseEntity<ArrayList<PlanModel>>> getPlanList(@Body RequestBody body);

    /**
     * This is a POST with no body parameter.
     */
    @POST("app-user-family/list")
    Observable<BaseEntity<ArrayList<FamilyHintModel>>> getFamilyList();

    @DELETE("app-user-family/{id}")
    Observable<BaseEntity> deleteFamilyHint(@Path("id") int id);

    @POST("app-user-family")
    Observable<BaseEntity> addFamily(@Body RequestBody body);

    /**
     * registrationId is appended to the URL as a query string.
     */
    @POST("app-user/bind-registration")
    Observable<BaseEntity> registration(@Query("registrationId") String registrationId);

    @GET("system/configs")
    Observable<BaseEntity<ConfigModel>> getSystemConfigs();






}
