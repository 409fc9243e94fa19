/*
 * Keeps one shared Retrofit for the app's server and a map of headers that is added to every
 * request. putHeader changes the map, and an OkHttp interceptor copies the map onto each outgoing
 * request, so a header changed after the Retrofit is built still reaches later calls.
 * createService builds the Retrofit only on first use, from the current base URL. setBaseUrl drops
 * it so the next call builds a new one. Call setBaseUrl before the first createService, because
 * Retrofit's builder rejects a null base URL.
 */
package com.selmevia.common.retrofit;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit of the app's server: its base URL and the headers sent with every call (the
 * login token among them).
 */
public class FastRetrofit {

    /**
     * Built eagerly when the class loads, so getInstance never returns null.
     */
    private static final FastRetrofit sInstance = new FastRetrofit();

    /**
     * Guarded by the instance lock, which putHeader and withHeaders both take.
     */
    private final Map<String, String> mHeaders = new HashMap<>();
    private String mBaseUrl;
    private Retrofit mRetrofit;

    public static FastRetrofit getInstance() {
        return sInstance;
    }

    public FastRetrofit setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
        // Services created before this call keep the old Retrofit and its old URL.
        mRetrofit = null;
        return this;
    }

    /**
     * A null value takes the header away.
     */
    public synchronized FastRetrofit putHeader(String name, String value) {
        if (value == null) {
            mHeaders.remove(name);
        } else {
            mHeaders.put(name, value);
        }
        return this;
    }

    /**
     * Locked so the map can't change while it is copied. header() replaces any header of the same
     * name already on the request.
     */
    private synchronized Request withHeaders(Request request) {
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> header : mHeaders.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return builder.build();
    }

    public <S> S createService(Class<S> service) {
        if (mRetrofit == null) {
            // The interceptor reads the map on each request, not once when the client is built.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(withHeaders(chain.request())))
                    .build();
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(mBaseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return mRetrofit.create(service);
    }
}
