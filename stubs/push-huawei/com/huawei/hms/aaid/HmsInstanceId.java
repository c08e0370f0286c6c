// Stand-in for Huawei HMS push (not obtainable; no push server): getToken returns the token from
// the system property stub.push.token and throws ApiException when it is unset.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {

    private static HmsInstanceId instance;
    private String token;

    public static synchronized HmsInstanceId getInstance(Context context) {
        if (instance == null) {
            instance = new HmsInstanceId();
        }
        return instance;
    }

    public String getToken(String appId, String scope) throws ApiException {
        String value = System.getProperty("stub.push.token");
        if (value == null) {
            throw new ApiException("907135000: HMS Core not available");
        }
        token = value;
        return token;
    }

    public void deleteToken(String appId, String scope) throws ApiException {
        if (token == null) {
            throw new ApiException("907135000: no token to delete");
        }
        token = null;
    }
}
