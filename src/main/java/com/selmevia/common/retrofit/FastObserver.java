package com.selmevia.common.retrofit;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selmevia.common.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Hands each answer to _onNext; a failed call shows its message: the server's errMessage when it
 * refused the call, else the error's own.
 */
public abstract class FastObserver<T> implements Observer<T> {

    public abstract void _onNext(T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.show(messageOf(e));
    }

    @Override
    public void onComplete() {
    }

    private static String messageOf(Throwable e) {
        if (e instanceof HttpException) {
            try {
                JsonObject body = JsonParser.parseString(((HttpException) e).response().errorBody().string()).getAsJsonObject();
                return body.get("errMessage").getAsString();
            } catch (Exception notJson) {
                return e.getMessage();
            }
        }
        return e.getMessage();
    }
}
