/*
 * Holds a long bh, an int lx, several strings, one CodeNameEntity and a list of ZHouQiEntity, each
 * read and written through a plain getter and setter. Unlike SignInfoEntity, this class does not
 * implement Serializable.
 */
package com.norvotec.jd831.bean;

import java.util.List;

public class SignListEntity {
    /**
     * bh is a long here but a String in SignInfoEntity, so copying it between the two needs an
     * explicit conversion. It reads 0 until set.
     */
    private long bh;
    private int lx;
    private String xzqhdm;
    private String dz;
    private String lrsj;
    /**
     * xzqhmcs is set independently of xzqhdm, and nothing here derives one from the other.
     */
    private String xzqhmcs;
    private String xyrbh;
    private CodeNameEntity ryyjzt;
    private String approval;

    private List<ZHouQiEntity> lgXdryQdZqs;

    public long getBh() {
        return bh;
    }

    public void setBh(long bh) {
        this.bh = bh;
    }

    public CodeNameEntity getRyyjzt() {
        return ryyjzt;
    }

    public void setRyyjzt(CodeNameEntity ryyjzt) {
        this.ryyjzt = ryyjzt;
    }

    public String getXzqhdm() {
        return xzqhdm;
    }

    public void setXzqhdm(String xzqhdm) {
        this.xzqhdm = xzqhdm;
    }

    public String getXzqhmcs() {
        return xzqhmcs;
    }

    public void setXzqhmcs(String xzqhmcs) {
        this.xzqhmcs = xzqhmcs;
    }

    public String getDz() {
        return dz;
    }

    public void setDz(String dz) {
        this.dz = dz;
    }

    public String getLrsj() {
        return lrsj;
    }

    public void setLrsj(String lrsj) {
        this.lrsj = lrsj;
    }

    public int getLx() {
        return lx;
    }

    public void setLx(int lx) {
        this.lx = lx;
    }

    /**
     * Returns the stored list itself, or null if setLgXdryQdZqs was never called.
     */
    public List<ZHouQiEntity> getLgXdryQdZqs() {
        return lgXdryQdZqs;
    }

    public void setLgXdryQdZqs(List<ZHouQiEntity> lgXdryQdZqs) {
        this.lgXdryQdZqs = lgXdryQdZqs;
    }

    public String getXyrbh() {
        return xyrbh;
    }

    public void setXyrbh(String xyrbh) {
        this.xyrbh = xyrbh;
    }

    public String getApproval() {
        return approval;
    }

    public void setApproval(String approval) {
        this.approval = approval;
    }
}
