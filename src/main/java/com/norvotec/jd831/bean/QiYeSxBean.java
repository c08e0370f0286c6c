/*
 * Wraps a single String type, null until set.
 */
package com.norvotec.jd831.bean;

public class QiYeSxBean {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
