package com.selmevia.common.retrofit;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Tries a request again, up to twice, when the network failed; the server's own answers,
 * errors included, are not retried.
 */
public class FastRetryWhen implements Function<Observable<? extends Throwable>, Observable<?>> {

    private static final int MAX_RETRIES = 2;
    private int mRetries;

    @Override
    public Observable<?> apply(Observable<? extends Throwable> errors) {
        return errors.flatMap(error -> {
            if (error instanceof IOException && mRetries++ < MAX_RETRIES) {
                return Observable.just(mRetries);
            }
            return Observable.error(error);
        });
    }
}
