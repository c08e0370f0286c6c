// Stand-in for the CIM SDK (com.farsunset.cim, not obtainable): a message pushed by the server.
package com.farsunset.cim.sdk.android.model;

import java.io.Serializable;

public class Message implements Serializable {

    private String action;
    private String content;
    private String sender;
    private String extra;

    public String getAction() {
        return action;
    }

    public String getContent() {
        return content;
    }

    public String getSender() {
        return sender;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "Message{action=" + action + ", sender=" + sender + ", content=" + content + ", extra=" + extra + "}";
    }
}
