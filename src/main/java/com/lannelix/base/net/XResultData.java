/*
 * Plain holder for one API response: a status code, an error message and a typed payload, filled
 * through setters and read through getters, with no checks.
 */
package com.lannelix.base.net;

/**
 * 接口返回的统一结构，status 为 0 表示成功
 *
 * @param <T> data 的类型
 */
public class XResultData<T> {

    private int status;
    private String errorInfo;
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
