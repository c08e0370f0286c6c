// Stand-in for the Xiaomi MiPush SDK (not obtainable): a pushed message (no push server here, so none arrive).
package com.xiaomi.mipush.sdk;

public class MiPushMessage {

    private String content;

    public String getContent() {
        return content;
    }
}
