/*
 * Wraps a single String approval value, null until setApproval runs.
 */
package com.norvotec.jd831.bean;

public class FxdjSPBean {
    private String approval;

    public String getApproval() {
        return approval;
    }

    public void setApproval(String approval) {
        this.approval = approval;
    }
}
