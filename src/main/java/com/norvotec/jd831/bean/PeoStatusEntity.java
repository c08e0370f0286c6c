/*
 * Mutable holder of four String fields and a CodeNameEntity ejztlx, with plain accessors.
 */
package com.norvotec.jd831.bean;

public class PeoStatusEntity {
    private String ejztbh;
    /**
     * The only object field; null until setEjztlx runs.
     */
    private CodeNameEntity ejztlx;
    /**
     * kssj and jssj are text; nothing here parses them or checks their order.
     */
    private String kssj;
    private String jssj;
    private String approval;

    public String getEjztbh() {
        return ejztbh;
    }

    public void setEjztbh(String ejztbh) {
        this.ejztbh = ejztbh;
    }

    public CodeNameEntity getEjztlx() {
        return ejztlx;
    }

    public void setEjztlx(CodeNameEntity ejztlx) {
        this.ejztlx = ejztlx;
    }

    public String getKssj() {
        return kssj;
    }

    public void setKssj(String kssj) {
        this.kssj = kssj;
    }

    public String getJssj() {
        return jssj;
    }

    public void setJssj(String jssj) {
        this.jssj = jssj;
    }

    public String getApproval() {
        return approval;
    }

    public void setApproval(String approval) {
        this.approval = approval;
    }
}
