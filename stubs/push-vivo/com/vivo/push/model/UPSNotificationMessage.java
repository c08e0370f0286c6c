// Stand-in for the vivo push SDK (not obtainable): a notification message (no push server here, so none arrive).
package com.vivo.push.model;

public class UPSNotificationMessage {

    private String content;

    public String getContent() {
        return content;
    }
}
