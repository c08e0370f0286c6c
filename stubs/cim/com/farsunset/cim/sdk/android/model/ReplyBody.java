// Stand-in for the CIM SDK (com.farsunset.cim, not obtainable): the server's reply to a SentBody.
package com.farsunset.cim.sdk.android.model;

public class ReplyBody {

    private String key;
    private String code;

    public String getKey() {
        return key;
    }

    public String getCode() {
        return code;
    }
}
