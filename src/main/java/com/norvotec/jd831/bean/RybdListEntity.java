/*
 * Serializable record of strings, two CodeNameEntity values and an int. Setters for the first ten
 * fields are grouped before their getters, while the last three fields keep getter and setter side
 * by side. Nothing is computed, and each accessor reads or writes exactly one field.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;

public class RybdListEntity implements Serializable {

    private String bh;
    private String xm;
    private String sfzhm;
    private String rylx;
    /**
     * ryyjzt is a plain String here. PunishListEntity, SignInfoEntity and SignListEntity hold a
     * field of the same name typed as CodeNameEntity, so values cannot be assigned across those
     * classes without conversion.
     */
    private String ryyjzt;
    private String qssj;
    private String jzsj;
    /**
     * Serializing an instance needs the CodeNameEntity objects held in zt and sfbs to be
     * serializable whenever they are present.
     */
    private CodeNameEntity zt;
    private CodeNameEntity sfbs;
    private String dqdt;
    /**
     * cqts is an int, so it reads 0 until setCqts is called.
     */
    private int cqts;
    private String xyrbh;
    private String hjdz;

    public void setBh(String bh) {
        this.bh = bh;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public void setSfzhm(String sfzhm) {
        this.sfzhm = sfzhm;
    }

    public void setRylx(String rylx) {
        this.rylx = rylx;
    }

    public void setRyyjzt(String ryyjzt) {
        this.ryyjzt = ryyjzt;
    }

    public void setQssj(String qssj) {
        this.qssj = qssj;
    }

    public void setJzsj(String jzsj) {
        this.jzsj = jzsj;
    }

    public void setZt(CodeNameEntity zt) {
        this.zt = zt;
    }

    public void setSfbs(CodeNameEntity sfbs) {
        this.sfbs = sfbs;
    }

    public void setDqdt(String dqdt) {
        this.dqdt = dqdt;
    }

    public String getBh() {
        return bh;
    }

    public String getXm() {
        return xm;
    }

    public String getSfzhm() {
        return sfzhm;
    }

    public String getRylx() {
        return rylx;
    }

    public String getRyyjzt() {
        return ryyjzt;
    }

    public String getQssj() {
        return qssj;
    }

    public String getJzsj() {
        return jzsj;
    }

    public CodeNameEntity getZt() {
        return zt;
    }

    public CodeNameEntity getSfbs() {
        return sfbs;
    }

    public String getDqdt() {
        return dqdt;
    }

    public int getCqts() {
        return cqts;
    }

    public void setCqts(int cqts) {
        this.cqts = cqts;
    }

    public String getXyrbh() {
        return xyrbh;
    }

    public void setXyrbh(String xyrbh) {
        this.xyrbh = xyrbh;
    }

    public String getHjdz() {
        return hjdz;
    }

    public void setHjdz(String hjdz) {
        this.hjdz = hjdz;
    }
}
