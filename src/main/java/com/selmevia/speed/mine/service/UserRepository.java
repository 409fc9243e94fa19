/*
 * Builds Rx request streams for user info, plan lists, family contacts, push registration id and
 * system configs. Every method takes the same path: create a UserService proxy through
 * FastRetrofit, turn parameters into a body with getRequestBody where the endpoint takes one,
 * attach FastRetryWhen, then pass through FastTransformer.switchSchedulers. getMinePlanList,
 * getDayPlanList and getWeekPlanList all call one endpoint and differ only in the filter map they
 * post.
 */
package com.selmevia.speed.mine.service;

import com.selmevia.common.retrofit.FastRetrofit;
import com.selmevia.common.retrofit.FastRetryWhen;
import com.selmevia.common.retrofit.FastTransformer;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.login.model.LoginModel;
import com.selmevia.speed.mine.data.ConfigModel;
import com.selmevia.speed.mine.data.FamilyHintModel;
import com.selmevia.speed.mine.plan.data.PlanModel;
import com.selmevia.speed.retrofit.BaseRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public class UserRepository extends BaseRepository {

    /**
     * The instance is created lazily on the first getInstance call and shared by all later
     * callers.
     */
    private static volatile UserRepository instance = null;
    public static UserRepository getInstance() {
        if (instance == null) {
            instance = new UserRepository();
        }
        return instance;
    }


    //获取用户信息
    public Observable<LoginModel> getUserInfo() {
        // Unlike every other method here, the reply is parsed straight into LoginModel without a
        // BaseEntity wrapper, so BaseEntity checks cannot be applied to it.
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().createService(UserService.class)
                .getUserInfo().retryWhen(new FastRetryWhen()));
    }

    //修改用户信息
    public Observable<BaseEntity> updateUserInfo(LoginModel.UserDTO userDTO) {
        // The DTO itself, not a map, is turned into the request body.
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().createService(UserService.class)
                .updateUserInfo(getRequestBody(userDTO)).retryWhen(new FastRetryWhen()));
    }


    //获取个人方案列表
    public Observable<BaseEntity<ArrayList<PlanModel>>> getMinePlanList(int page,int rehType) {
        // Every value is stored as a string. For example, page 2 with rehType 3 posts page "2",
        // size "10", group "1", rehType "3" and order "desc".
        HashMap map = new HashMap();
        map.put("page", page + "");
        map.put("size", "10");
        map.put("group", "1");
        map.put("rehType",rehType+"");
        map.put("order", "desc");
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().createService(UserService.class)
                .getPlanList(getRequestBody(map)).retryWhen(new FastRetryWhen()));
    }

    //获取每日方案列表
    public Observable<BaseEntity<ArrayList<PlanModel>>> getDayPlanList(String planDate) {
        // planDate is the only filter. Because of the + "", a null date is sent as the text
        // "null".
        HashMap map = new HashMap();
        map.put("planDate", planDate + "");
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().createService(UserService.class)
                .getPlanList(getRequestBody(map)).retryWhen(new FastRetryWhen()));
    }

    //获取每周方案列表
    public Observable<BaseEntity<ArrayList<PlanModel>>> getWeekPlanList(int  week) {
        // week is the only filter and is sent as text, so 5 becomes "5".
        HashMap map = new HashMap();
        map.put("week", week + "");
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().createService(UserService.class)
                .getPlanList(getRequestBody(map)).retryWhen(new FastRetryWhen()));
    }

    //获取亲属列表
    public Observable<BaseEntity<ArrayList<FamilyHintModel>>> getFamilyList() {
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().createService(UserService.class)
                .getFamilyList().retryWhen(new FastRetryWhen()));
    }

    //删除亲属
    public Observable<BaseEntity> deleteFamily(int id) {
        // The id goes into the DELETE URL path, and no body is sent.
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().createService(UserService.class)
                .deleteFamilyHint(id).retryWhen(new FastRetryWhen()));
    }

    //添加亲属
    public Observable<BaseEntity> addFamily(String phone,String name){
        // phone and name go into the body exactly as given; a null value is put in the map as is.
        HashMap<String,Object> map = new HashMap<>();
        map.put("phone",phone);
        map.put("name",name);
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().createService(UserService.class)
                .addFamily(getRequestBody(map)).retryWhen(new FastRetryWhen()));
    }

    //绑定registration id
    public Observable<BaseEntity> registration(String registrationId){
        // The registration id travels as a query parameter, and no body is sent.
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().createService(UserService.class)
                .registration(registrationId).retryWhen(new FastRetryWhen()));
    }

    //获取系统配置
    public Observable<BaseEntity<ConfigModel>> getSystemConfigs() {
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance().createService(UserService.class)
                .getSystemConfigs().retryWhen(new FastRetryWhen()));
    }



}
