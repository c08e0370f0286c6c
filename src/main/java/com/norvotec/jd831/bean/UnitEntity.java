/*
 * Pairs two String fields, dwdm and dwmc, with plain accessors; both are null until set.
 */
package com.norvotec.jd831.bean;

public class UnitEntity {
    private String dwdm;
    private String dwmc;

    public String getDwdm() {
        return dwdm;
    }

    public void setDwdm(String dwdm) {
        this.dwdm = dwdm;
    }

    public String getDwmc() {
        return dwmc;
    }

    public void setDwmc(String dwmc) {
        this.dwmc = dwmc;
    }
}
