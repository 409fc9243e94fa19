/*
 * Fetches coupe news from the backend through a single shared instance. Each method gets a
 * CoupeService from FastRetrofit, makes the call, attaches FastRetryWhen for resubscription on
 * error and passes the Observable through FastTransformer.switchSchedulers. Nothing is sent until
 * a caller subscribes.
 */
package com.selmevia.speed.coupe.service;

import com.selmevia.common.retrofit.FastRetrofit;
import com.selmevia.common.retrofit.FastRetryWhen;
import com.selmevia.common.retrofit.FastTransformer;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.coupe.data.CoupeModel;
import com.selmevia.speed.retrofit.BaseRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public class CoupeRepository extends BaseRepository {

    private static volatile CoupeRepository instance;

    /**
     * Created lazily on the first call, and the same object is returned after that.
     */
    public static CoupeRepository getInstance() {
        if (instance == null) {
            instance = new CoupeRepository();
        }
        return instance;
    }

    public Observable<BaseEntity<ArrayList<CoupeModel>>> getNewsList(int pageNum, int category) {
        // For example, getNewsList(2, 3) sends page 2, size 10, category 3 and sortType 3, because
        // sortType reuses the category argument. The page size is always 10.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", 10);
        map.put("category", category);
        map.put("sortType", category);
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance()
                .createService(CoupeService.class)
                .getNewsList(getRequestBody(map))
                .retryWhen(new FastRetryWhen()));
    }

    public Observable<BaseEntity<CoupeModel>> getNewsDetail(String id) {
        return FastTransformer.switchSchedulers(FastRetrofit.getInstance()
                .createService(CoupeService.class)
                .getNewsDetail(id)
                .retryWhen(new FastRetryWhen()));
    }

}
