/*
 * Mutable, serializable record of one task made of Strings, ints and one CodeNameEntity. Each
 * accessor reads or writes a single field with no validation, no derived values and no required
 * call order. Unset String and object fields read as null and int fields as 0.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field makes previously serialized instances fail to load. A non-null yjlx
 * must itself be Serializable, or writing this object throws NotSerializableException.
 */
public class YuJingTaskEntity implements Serializable {//预警任务

    private String bh;
    private String hjdQxQhdm;
    private String hjdShiQhdm;
    private String hjdSqQhdm;
    private String hjdShenXzqh;
    private String hjdXzQhdm;
    private String ssqy;
    /**
     * Primitive int, so an unset value reads as 0, indistinguishable from an explicit 0.
     */
    private int sfSc;
    private String rylx;
    private String mc;//预警名称
    private String kssj;
    private String jssj;
    private String yqsj;//要求时间
    /**
     * Only object-typed field besides the Strings; it is shared by reference and may be null.
     */
    private CodeNameEntity yjlx;//预警类型
    private String fzrbh;
    private String fxczbh;
    /**
     * Int with no range check; the class does not tie its value to wcsj or to the wcr fields.
     */
    private int wcqk;
    private String wcsj;
    private String rwms;//任务描述
    private String czjgms;
    /**
     * Holds only a String value; no media is loaded or checked here, and the same goes for the
     * next two fields.
     */
    private String czjgzp;//图片
    private String czjgfj;//附件
    private String czjgsp;//视频
    private String wcrbh;
    private String wcrxm;
    private String wcrdh;
    private String rwmc;
    /**
     * Another int defaulting to 0; nothing here computes it from kssj, jssj or yqsj.
     */
    private int sysj;
    private String xfrxm;//下发人姓名
    private String xfrdh;//下发人电话

    /**
     * Returns null until setBh is called; getters never change state.
     */
    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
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

    public String getRylx() {
        return rylx;
    }

    public void setRylx(String rylx) {
        this.rylx = rylx;
    }

    public String getSsqy() {
        return ssqy;
    }

    public void setSsqy(String ssqy) {
        this.ssqy = ssqy;
    }

    public CodeNameEntity getYjlx() {
        return yjlx;
    }

    /**
     * Stores the caller's object itself, so later changes to it are visible through getYjlx.
     */
    public void setYjlx(CodeNameEntity yjlx) {
        this.yjlx = yjlx;
    }

    public int getSfSc() {
        return sfSc;
    }

    public void setSfSc(int sfSc) {
        this.sfSc = sfSc;
    }

    public String getFzrbh() {
        return fzrbh;
    }

    public void setFzrbh(String fzrbh) {
        this.fzrbh = fzrbh;
    }

    public String getFxczbh() {
        return fxczbh;
    }

    public void setFxczbh(String fxczbh) {
        this.fxczbh = fxczbh;
    }

    public int getWcqk() {
        return wcqk;
    }

    public void setWcqk(int wcqk) {
        this.wcqk = wcqk;
    }

    public String getWcsj() {
        return wcsj;
    }

    public void setWcsj(String wcsj) {
        this.wcsj = wcsj;
    }

    public String getCzjgms() {
        return czjgms;
    }

    public void setCzjgms(String czjgms) {
        this.czjgms = czjgms;
    }

    public String getHjdShenXzqh() {
        return hjdShenXzqh;
    }

    public void setHjdShenXzqh(String hjdShenXzqh) {
        this.hjdShenXzqh = hjdShenXzqh;
    }

    public String getHjdShiQhdm() {
        return hjdShiQhdm;
    }

    public void setHjdShiQhdm(String hjdShiQhdm) {
        this.hjdShiQhdm = hjdShiQhdm;
    }

    public String getHjdQxQhdm() {
        return hjdQxQhdm;
    }

    public void setHjdQxQhdm(String hjdQxQhdm) {
        this.hjdQxQhdm = hjdQxQhdm;
    }

    public String getHjdXzQhdm() {
        return hjdXzQhdm;
    }

    public void setHjdXzQhdm(String hjdXzQhdm) {
        this.hjdXzQhdm = hjdXzQhdm;
    }

    public String getHjdSqQhdm() {
        return hjdSqQhdm;
    }

    public void setHjdSqQhdm(String hjdSqQhdm) {
        this.hjdSqQhdm = hjdSqQhdm;
    }

    public String getWcrbh() {
        return wcrbh;
    }

    public void setWcrbh(String wcrbh) {
        this.wcrbh = wcrbh;
    }

    public String getWcrxm() {
        return wcrxm;
    }

    public void setWcrxm(String wcrxm) {
        this.wcrxm = wcrxm;
    }

    public String getWcrdh() {
        return wcrdh;
    }

    public void setWcrdh(String wcrdh) {
        this.wcrdh = wcrdh;
    }

    public String getCzjgzp() {
        return czjgzp;
    }

    public void setCzjgzp(String czjgzp) {
        this.czjgzp = czjgzp;
    }

    public String getCzjgfj() {
        return czjgfj;
    }

    public void setCzjgfj(String czjgfj) {
        this.czjgfj = czjgfj;
    }

    public String getCzjgsp() {
        return czjgsp;
    }

    public void setCzjgsp(String czjgsp) {
        this.czjgsp = czjgsp;
    }

    public String getRwmc() {
        return rwmc;
    }

    public void setRwmc(String rwmc) {
        this.rwmc = rwmc;
    }

    public int getSysj() {
        return sysj;
    }

    public void setSysj(int sysj) {
        this.sysj = sysj;
    }

    public String getYqsj() {
        return yqsj;
    }

    public void setYqsj(String yqsj) {
        this.yqsj = yqsj;
    }

    public String getRwms() {
        return rwms;
    }

    public void setRwms(String rwms) {
        this.rwms = rwms;
    }

    public String getXfrxm() {
        return xfrxm;
    }

    public void setXfrxm(String xfrxm) {
        this.xfrxm = xfrxm;
    }

    public String getXfrdh() {
        return xfrdh;
    }

    public void setXfrdh(String xfrdh) {
        this.xfrdh = xfrdh;
    }
}
