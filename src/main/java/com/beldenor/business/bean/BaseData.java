/*
 * Read-only envelope for a server response, holding a status code, a message and a typed data
 * payload.
 */
package com.beldenor.business.bean;

/**
 * 服务器返回数据的统一格式：code、msg、data
 */
public class BaseData<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
