package com.selmevia.common.callback;

/**
 * A callback that hands back one value.
 */
public interface ICallback1<T> {
    void callback(T t);
}
