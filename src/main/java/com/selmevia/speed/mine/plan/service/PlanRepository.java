/*
 * Builds Rx request streams for the action data used by the plan screens. Each method gets a
 * PlanService proxy from the shared FastRetrofit instance and attaches FastRetryWhen for retries.
 * The stream is then passed through FastTransformer.switchSchedulers, and nothing is sent until a
 * caller subscribes.
 */
package com.selmevia.speed.mine.plan.service;

import com.selmevia.common.retrofit.FastRetrofit;
import com.selmevia.common.retrofit.FastRetryWhen;
import com.selmevia.common.retrofit.FastTransformer;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.retrofit.BaseRepository;
import com.selmevia.speed.training.data.ActionModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

/***
 *** 方案
 */
public class PlanRepository extends BaseRepository {
    /**
     * The instance is created lazily by the first getInstance call and then returned to every
     * later caller.
     */
    private static volatile PlanRepository instance = null;

    public static PlanRepository getInstance() {
        if (instance == null) {
            instance=new PlanRepository();
        }
        return instance;
    }

    //获取动作列表
    public Observable<BaseEntity<ArrayList<ActionModel>>> getActionList(int page) {
        // The page number comes from the caller, while size is fixed at 99, so one call asks for
        // up to 99 actions. getRequestBody from BaseRepository turns this map into the request
        // body.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", 99);
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().createService(PlanService.class)
                .getActionList(getRequestBody(map)).retryWhen(new FastRetryWhen()));
    }

    //获取动作详情
    public Observable<BaseEntity<ActionModel>> getActionDetail(String id) {
        // The id is not sent in a body; it is placed in the URL path.
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().createService(PlanService.class)
                .getActionDetail(id).retryWhen(new FastRetryWhen()));
    }

}
