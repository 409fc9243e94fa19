package com.selmevia.speed.base;

/**
 * 接口返回实体: every answer of the server but the login answers.
 */
public class BaseEntity<T> {

    public boolean success;
    public String errMessage;
    public T data;

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }
}
