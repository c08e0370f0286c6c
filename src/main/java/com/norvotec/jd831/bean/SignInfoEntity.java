/*
 * Serializable record of strings, an int lx, one CodeNameEntity and three lists: zp and sp of
 * SendFileEntity, and lgXdryQdZqs of ZHouQiEntity. Every getter returns its field as stored and
 * every setter replaces it. As a result, list fields are shared with callers and stay null until
 * set.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;
import java.util.List;

public class SignInfoEntity implements Serializable {

    private String bh;
    private String xyrbh;
    private String yjztbh;

    /**
     * ryyjzt is an object while yjztbh is a string. The two are set separately, and nothing here
     * keeps them consistent.
     */
    private CodeNameEntity ryyjzt;
    private String xzqhdm;
    private String dz;
    private String dqrBh;
    private String dqrXm;
    private String bz;
    private String lrsj;
    /**
     * lng and lat are kept as strings, so this class does no numeric parsing or range checking.
     */
    private String lng;
    private String lat;
    /**
     * lx is an int and reads 0 until setLx runs.
     */
    private int lx;

    /**
     * zp and sp share the SendFileEntity type but are separate lists, and setting one leaves the
     * other untouched.
     */
    private List<SendFileEntity> zp;

    private List<SendFileEntity> sp;

    /**
     * SignListEntity holds a field with this same name and type, so a list can be passed between
     * the two classes without conversion.
     */
    private List<ZHouQiEntity> lgXdryQdZqs;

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

    public CodeNameEntity getRyyjzt() {
        return ryyjzt;
    }

    public void setRyyjzt(CodeNameEntity ryyjzt) {
        this.ryyjzt = ryyjzt;
    }

    public String getYjztbh() {
        return yjztbh;
    }

    public void setYjztbh(String yjztbh) {
        this.yjztbh = yjztbh;
    }


    public String getXzqhdm() {
        return xzqhdm;
    }

    public void setXzqhdm(String xzqhdm) {
        this.xzqhdm = xzqhdm;
    }

    public String getDz() {
        return dz;
    }

    public void setDz(String dz) {
        this.dz = dz;
    }

    public String getDqrBh() {
        return dqrBh;
    }

    public void setDqrBh(String dqrBh) {
        this.dqrBh = dqrBh;
    }

    public String getDqrXm() {
        return dqrXm;
    }

    public void setDqrXm(String dqrXm) {
        this.dqrXm = dqrXm;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getLrsj() {
        return lrsj;
    }

    public void setLrsj(String lrsj) {
        this.lrsj = lrsj;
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

    public int getLx() {
        return lx;
    }

    public void setLx(int lx) {
        this.lx = lx;
    }

    public List<SendFileEntity> getZp() {
        return zp;
    }

    public void setZp(List<SendFileEntity> zp) {
        this.zp = zp;
    }

    public List<SendFileEntity> getSp() {
        return sp;
    }

    public void setSp(List<SendFileEntity> sp) {
        this.sp = sp;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object.
     */
    public List<ZHouQiEntity> getLgXdryQdZqs() {
        return lgXdryQdZqs;
    }

    public void setLgXdryQdZqs(List<ZHouQiEntity> lgXdryQdZqs) {
        this.lgXdryQdZqs = lgXdryQdZqs;
    }

}
