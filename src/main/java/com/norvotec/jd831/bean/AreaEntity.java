/*
 * Mutable holder of two String fields and a boolean status, read and written through plain
 * accessors.
 */
package com.norvotec.jd831.bean;

public class AreaEntity {
    private String xzqhdm;
    private String xzqhmc;
    /**
     * Starts false until setStatus runs; its getter is named getStatus, not isStatus.
     */
    private boolean status;

    public String getXzqhdm() {
        return xzqhdm;
    }

    public void setXzqhdm(String xzqhdm) {
        this.xzqhdm = xzqhdm;
    }

    public String getXzqhmc() {
        return xzqhmc;
    }

    public void setXzqhmc(String xzqhmc) {
        this.xzqhmc = xzqhmc;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
