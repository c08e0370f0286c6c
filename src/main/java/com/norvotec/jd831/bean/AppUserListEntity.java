/*
 * Holds one row of a user list as plain mutable fields, each reached through its own getter and
 * setter with no validation, defaulting or cross-field logic. Identity, contact and name strings,
 * time strings, several CodeNameEntity values and one int flag sit side by side. Nothing links sex
 * to sexEnum or xb, or ryyjztEnum to yjzt, so each must be set on its own. Calls may come in any
 * order, and an unset reference field reads as null.
 */
package com.norvotec.jd831.bean;

public class AppUserListEntity {

    private String xyrbh;
    private String xyrdh;
    private String xyrxm;
    private String xm;//姓名
    private String fzrxm;//负责人姓名
    private String fzrdh;//负责人电话

    private CodeNameEntity sexEnum;
    private CodeNameEntity ryyjztEnum;
    private String glrydh;//管理人员电话
    private String glryxm;//管理人员姓名
    private String gzrydh;//管辖检察官手机

    /**
     * kssj, jssj and ywsj are kept as raw strings that nothing here parses or compares, so an end
     * time earlier than a start time is stored exactly as given.
     */
    private String kssj;//矫正开始时间
    private String jssj;//矫正结束时间
    private String ywsj;//约谈预约时间
    private String ywbbh;//约谈预约编号
    private String ryejzt;//是二级脱管
    private String xxwzdStr;
    /**
     * Being a primitive int, rwzt reads 0 on a fresh instance, which by its comment marks the task
     * as already pushed, so a row built without calling setRwzt looks pushed rather than pending.
     */
    private int rwzt;//1 该任务未推送 0 该任务已推送

    private String rylx;//1自主取保候审 2指定居所监视居住
    private String sex;
    private String xdrydh;

    private String lastloginTime;
    private String img;
    /**
     * xb and yjzt carry no access modifier, so classes in the same package can read or replace
     * them directly as well as through getXb/setXb and getYjzt/setYjzt.
     */
    CodeNameEntity xb;
    CodeNameEntity yjzt;
    private String xp;

    public String getXyrbh() {
        return xyrbh;
    }

    public void setXyrbh(String xyrbh) {
        this.xyrbh = xyrbh;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public CodeNameEntity getSexEnum() {
        return sexEnum;
    }

    public void setSexEnum(CodeNameEntity sexEnum) {
        this.sexEnum = sexEnum;
    }

    public CodeNameEntity getRyyjztEnum() {
        return ryyjztEnum;
    }

    public void setRyyjztEnum(CodeNameEntity ryyjztEnum) {
        this.ryyjztEnum = ryyjztEnum;
    }

    public String getXyrdh() {
        return xyrdh;
    }

    public void setXyrdh(String xyrdh) {
        this.xyrdh = xyrdh;
    }

    public String getFzrdh() {
        return fzrdh;
    }

    public void setFzrdh(String fzrdh) {
        this.fzrdh = fzrdh;
    }

    public String getFzrxm() {
        return fzrxm;
    }

    public void setFzrxm(String fzrxm) {
        this.fzrxm = fzrxm;
    }

    public String getLastloginTime() {
        return lastloginTime;
    }

    public void setLastloginTime(String lastloginTime) {
        this.lastloginTime = lastloginTime;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getXyrxm() {
        return xyrxm;
    }

    public void setXyrxm(String xyrxm) {
        this.xyrxm = xyrxm;
    }

    public CodeNameEntity getXb() {
        return xb;
    }

    public void setXb(CodeNameEntity xb) {
        this.xb = xb;
    }

    public CodeNameEntity getYjzt() {
        return yjzt;
    }

    public void setYjzt(CodeNameEntity yjzt) {
        this.yjzt = yjzt;
    }

    public String getGlryxm() {
        return glryxm;
    }

    public void setGlryxm(String glryxm) {
        this.glryxm = glryxm;
    }

    public String getGlrydh() {
        return glrydh;
    }

    public void setGlrydh(String glrydh) {
        this.glrydh = glrydh;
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

    public String getYwsj() {
        return ywsj;
    }

    public void setYwsj(String ywsj) {
        this.ywsj = ywsj;
    }

    public String getYwbbh() {
        return ywbbh;
    }

    public void setYwbbh(String ywbbh) {
        this.ywbbh = ywbbh;
    }

    public String getRyejzt() {
        return ryejzt;
    }

    public void setRyejzt(String ryejzt) {
        this.ryejzt = ryejzt;
    }

    public String getXxwzdStr() {
        return xxwzdStr;
    }

    public void setXxwzdStr(String xxwzdStr) {
        this.xxwzdStr = xxwzdStr;
    }

    public String getRylx() {
        return rylx;
    }

    public void setRylx(String rylx) {
        this.rylx = rylx;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }


    public String getGzrydh() {
        return gzrydh;
    }

    public void setGzrydh(String gzrydh) {
        this.gzrydh = gzrydh;
    }

    public String getXp() {
        return xp;
    }

    public void setXp(String xp) {
        this.xp = xp;
    }

    /**
     * Returns the stored int unchanged; setRwzt accepts any value, so numbers other than 0 and 1
     * come back here as they were set.
     */
    public int getRwzt() {
        return rwzt;
    }

    public void setRwzt(int rwzt) {
        this.rwzt = rwzt;
    }

    public String getXdrydh() {
        return xdrydh;
    }

    public void setXdrydh(String xdrydh) {
        this.xdrydh = xdrydh;
    }
}
