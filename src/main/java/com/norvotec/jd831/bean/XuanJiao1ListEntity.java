/*
 * Holds one list row as eleven private fields, ten Strings and xczp as Object, each with a plain
 * getter and setter. No method validates or converts anything, so every field starts as null and
 * keeps whatever its setter last stored.
 */
package com.norvotec.jd831.bean;

public class XuanJiao1ListEntity {

    private String bh;
    private String kssj;
    private String jssj;
    private String zt;
    private String dz;
    private String dwdm;
    private String dwmc;
    private String ewmlj;
    private String lrrxm;
    /**
     * xczp is the only untyped field in this class. Any object can be stored, so readers must
     * check its runtime type before casting.
     */
    private Object xczp;
    private String cyrs;

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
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

    public String getZt() {
        return zt;
    }

    public void setZt(String zt) {
        this.zt = zt;
    }

    public String getDz() {
        return dz;
    }

    public void setDz(String dz) {
        this.dz = dz;
    }

    public String getDwdm() {
        return dwdm;
    }

    public void setDwdm(String dwdm) {
        this.dwdm = dwdm;
    }

    /**
     * Returns Object although the field is a String and only setDwmc(String) writes it. Callers
     * needing String methods must cast, and that cast always succeeds, including on null.
     */
    public Object getDwmc() {
        return dwmc;
    }

    public void setDwmc(String dwmc) {
        this.dwmc = dwmc;
    }

    public String getEwmlj() {
        return ewmlj;
    }

    public void setEwmlj(String ewmlj) {
        this.ewmlj = ewmlj;
    }

    /**
     * Widened to Object in the same way as getDwmc, yet the stored value is still a String or
     * null.
     */
    public Object getLrrxm() {
        return lrrxm;
    }

    public void setLrrxm(String lrrxm) {
        this.lrrxm = lrrxm;
    }

    public Object getXczp() {
        return xczp;
    }

    public void setXczp(Object xczp) {
        this.xczp = xczp;
    }

    public String getCyrs() {
        return cyrs;
    }

    public void setCyrs(String cyrs) {
        this.cyrs = cyrs;
    }
}
