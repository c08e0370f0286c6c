/*
 * Serializable holder for two String lists and a reason string; nothing here keeps the two lists
 * the same length, so matching their entries is left to callers.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;
import java.util.List;

public class LveEntity implements Serializable {
    private List<String> dm;
    private List<String> mc;
    private String reason ;

    public List<String> getDm() {
        return dm;
    }

    public void setDm(List<String> dm) {
        this.dm = dm;
    }

    public List<String> getMc() {
        return mc;
    }

    public void setMc(List<String> mc) {
        this.mc = mc;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
