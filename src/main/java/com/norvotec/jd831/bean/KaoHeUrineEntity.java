/*
 * Mutable holder of five String fields. khlStr, fz and fm are text too, so any numeric use needs
 * parsing first.
 */
package com.norvotec.jd831.bean;

public class KaoHeUrineEntity {
    /**
     * Each field is null until its setter runs, and nothing here checks the values.
     */
    private String xzqhdm;
    private String xzqhmc;
    private String khlStr;
    private String fz;
    private String fm;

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

    public String getKhlStr() {
        return khlStr;
    }

    public void setKhlStr(String khlStr) {
        this.khlStr = khlStr;
    }

    public String getFz() {
        return fz;
    }

    public void setFz(String fz) {
        this.fz = fz;
    }

    public String getFm() {
        return fm;
    }

    public void setFm(String fm) {
        this.fm = fm;
    }
}
