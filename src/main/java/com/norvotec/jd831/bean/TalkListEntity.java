/*
 * Holds one record as mutable bean state: twenty-eight String fields and one CodeNameEntity field,
 * each with a plain getter and setter. The accessors only store and return references. Nothing
 * validates, trims, parses or cross-checks a value, so every field reads as null until its setter
 * runs. Callers can fill an instance in any order, because no accessor reads or changes another
 * field.
 */
package com.norvotec.jd831.bean;

/**
 * The accessor names follow JavaBean rules, so bean-based tools find each property by the name
 * after get or set with its first letter lowercased. For example, getZqBh maps to zqBh. Renaming
 * an accessor renames that property even if the field keeps its old name.
 */
public class TalkListEntity {

    private String bh;
    private String xyrbh;
    private String xyrxm;
    private String gzrybh;
    private String gzryxm;
    private String zq;
    private String zqBh;
    /**
     * zqKssj and zqJssj are plain Strings and nothing checks their order, so any comparison
     * between them is up to the caller and depends on whatever format was stored.
     */
    private String zqKssj;
    private String zqJssj;
    private String thsj;
    private String thdd;
    /**
     * lng and lat are kept as text, with no range or format check. A caller that needs arithmetic
     * must parse them and handle a null or unparsable value itself.
     */
    private String lng;
    private String lat;
    /**
     * The four prefixes sheng, shi, qu and xz each have a Qhdm field and a Qhmc field, set
     * separately. Nothing keeps a pair consistent, so updating one without the other leaves them
     * out of step.
     */
    private String shengQhdm;
    private String shengQhmc;
    private String shiQhdm;
    private String shiQhmc;
    private String quQhdm;
    private String quQhmc;
    private String xzQhdm;
    private String xzQhmc;
    private String nr;
    private String thgy;
    private String thzp;
    private String thfj;
    /**
     * thlx is the only field that is not a String. getThlx returns the same CodeNameEntity object
     * that was passed to setThlx, so changes made through the getter also show in this record.
     */
    private CodeNameEntity thlx;
    private String yjztbh;
    private String yjztmc;
    private String approval;

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getXyrbh() {
        return xyrbh;
    }

    public void setXyrbh(String xyrbh) {
        this.xyrbh = xyrbh;
    }

    public String getXyrxm() {
        return xyrxm;
    }

    public void setXyrxm(String xyrxm) {
        this.xyrxm = xyrxm;
    }

    public String getGzrybh() {
        return gzrybh;
    }

    public void setGzrybh(String gzrybh) {
        this.gzrybh = gzrybh;
    }

    public String getGzryxm() {
        return gzryxm;
    }

    public void setGzryxm(String gzryxm) {
        this.gzryxm = gzryxm;
    }

    public String getZq() {
        return zq;
    }

    public void setZq(String zq) {
        this.zq = zq;
    }

    public String getZqBh() {
        return zqBh;
    }

    public void setZqBh(String zqBh) {
        this.zqBh = zqBh;
    }

    public String getZqKssj() {
        return zqKssj;
    }

    public void setZqKssj(String zqKssj) {
        this.zqKssj = zqKssj;
    }

    public String getZqJssj() {
        return zqJssj;
    }

    public void setZqJssj(String zqJssj) {
        this.zqJssj = zqJssj;
    }

    public String getThsj() {
        return thsj;
    }

    public void setThsj(String thsj) {
        this.thsj = thsj;
    }

    public String getThdd() {
        return thdd;
    }

    public void setThdd(String thdd) {
        this.thdd = thdd;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getShengQhdm() {
        return shengQhdm;
    }

    public void setShengQhdm(String shengQhdm) {
        this.shengQhdm = shengQhdm;
    }

    public String getShengQhmc() {
        return shengQhmc;
    }

    public void setShengQhmc(String shengQhmc) {
        this.shengQhmc = shengQhmc;
    }

    public String getShiQhdm() {
        return shiQhdm;
    }

    public void setShiQhdm(String shiQhdm) {
        this.shiQhdm = shiQhdm;
    }

    public String getShiQhmc() {
        return shiQhmc;
    }

    public void setShiQhmc(String shiQhmc) {
        this.shiQhmc = shiQhmc;
    }

    public String getQuQhdm() {
        return quQhdm;
    }

    public void setQuQhdm(String quQhdm) {
        this.quQhdm = quQhdm;
    }

    public String getQuQhmc() {
        return quQhmc;
    }

    public void setQuQhmc(String quQhmc) {
        this.quQhmc = quQhmc;
    }

    public String getXzQhdm() {
        return xzQhdm;
    }

    public void setXzQhdm(String xzQhdm) {
        this.xzQhdm = xzQhdm;
    }

    public String getXzQhmc() {
        return xzQhmc;
    }

    public void setXzQhmc(String xzQhmc) {
        this.xzQhmc = xzQhmc;
    }

    public String getNr() {
        return nr;
    }

    public void setNr(String nr) {
        this.nr = nr;
    }

    public String getThgy() {
        return thgy;
    }

    public void setThgy(String thgy) {
        this.thgy = thgy;
    }

    public String getThzp() {
        return thzp;
    }

    public void setThzp(String thzp) {
        this.thzp = thzp;
    }

    public String getThfj() {
        return thfj;
    }

    public void setThfj(String thfj) {
        this.thfj = thfj;
    }

    public CodeNameEntity getThlx() {
        return thlx;
    }

    public void setThlx(CodeNameEntity thlx) {
        this.thlx = thlx;
    }

    public String getYjztbh() {
        return yjztbh;
    }

    public void setYjztbh(String yjztbh) {
        this.yjztbh = yjztbh;
    }

    public String getYjztmc() {
        return yjztmc;
    }

    public void setYjztmc(String yjztmc) {
        this.yjztmc = yjztmc;
    }

    public String getApproval() {
        return approval;
    }

    public void setApproval(String approval) {
        this.approval = approval;
    }

}
