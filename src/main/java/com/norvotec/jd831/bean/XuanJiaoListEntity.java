/*
 * Holds one list row with the same eleven fields as XuanJiao1ListEntity plus two CodeNameEntity
 * references, lx and fs, all reached through plain getters and setters with no checks. The two
 * classes share no supertype, so code handling both must read and copy each field separately.
 */
package com.norvotec.jd831.bean;

public class XuanJiaoListEntity {

    private String bh;
    private String kssj;
    private String jssj;
    private String zt;
    private String dz;
    /**
     * lx and fs start null and are stored by reference, so callers must null-check them before
     * reading from them.
     */
    private CodeNameEntity lx;
    private CodeNameEntity fs;
    private String dwdm;
    private String dwmc;
    private String ewmlj;
    private String lrrxm;
    /**
     * Any object can be stored in xczp, and its getter returns it untyped.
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

    public CodeNameEntity getLx() {
        return lx;
    }

    public void setLx(CodeNameEntity lx) {
        this.lx = lx;
    }

    public CodeNameEntity getFs() {
        return fs;
    }

    public void setFs(CodeNameEntity fs) {
        this.fs = fs;
    }

    public String getDwdm() {
        return dwdm;
    }

    public void setDwdm(String dwdm) {
        this.dwdm = dwdm;
    }

    /**
     * As in XuanJiao1ListEntity, getDwmc and getLrrxm return Object over a String field, so
     * casting their result to String always succeeds.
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
