package com.selmevia.speed.retrofit;

import com.google.gson.Gson;
import com.selmevia.common.retrofit.FastRetrofit;
import com.selmevia.speed.base.PublishService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Base of the repositories: request bodies as JSON, and the service uploads go through.
 */
public class BaseRepository {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * The object (a map or a bean) as a JSON body; null fields are left out.
     */
    protected RequestBody getRequestBody(Object body) {
        return RequestBody.create(JSON, new Gson().toJson(body));
    }

    protected PublishService getApiService() {
        return FastRetrofit.getInstance().createService(PublishService.class);
    }
}
