/*
 * Builds the two action requests through the shared Retrofit client and returns them to callers as
 * observables. Each method creates the service from TrainingService and attaches a FastRetryWhen
 * retry policy. It then passes the stream to FastTransformer.switchSchedulers before returning it.
 * The list call packs its parameters into a map that the inherited getRequestBody turns into the
 * POST body, while the detail call puts the id in the URL path.
 */
package com.selmevia.speed.training.service;

import com.selmevia.common.retrofit.FastRetrofit;
import com.selmevia.common.retrofit.FastRetryWhen;
import com.selmevia.common.retrofit.FastTransformer;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.retrofit.BaseRepository;
import com.selmevia.speed.training.data.ActionModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public class TrainingRepository extends BaseRepository {

    private static volatile TrainingRepository instance = null;
    
    /**
     * Creates the shared repository on the first call and returns that same object on every later
     * call.
     */
    public static TrainingRepository getInstance() {
        if (instance == null) {
            instance = new TrainingRepository();
        }
        return instance;
    }


    /**
     * 获取动作列表
     */
    public Observable<BaseEntity<ArrayList<ActionModel>>> getActionList(int page) {
        // Only the page number comes from the caller; size is always 99 and userType always 0. So
        // page 2 sends page=2, size=99, userType=0.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 99);
        params.put("userType", 0);
        return FastTransformer.switchSchedulers(
                FastRetrofit.getInstance()
                        .createService(TrainingService.class)
                        .getActionList(getRequestBody(params))
                        .retryWhen(new FastRetryWhen())
        );
    }

    /**
     * 获取动作详情
     */
    public Observable<BaseEntity<ActionModel>> getActionDetail(String id) {
        // No map or body is built here, because TrainingService binds the id to the {id} path
        // segment of the URL.
        return FastTransformer.switchSchedulers(
                FastRetrofit.getInstance()
                        .createService(TrainingService.class)
                        .getActionDetail(id)
                        .retryWhen(new FastRetryWhen())
        );
    }
}
