/*
 * Receives a request's result: text on success, a code and message on failure, and a finish
 * notice.
 */
package com.lannelix.base.net;

public interface XHttpResponseCallBack {
     void onSuccess(String data);
     void onFailed(int code,String errMsg);
     void onFinished();
}
