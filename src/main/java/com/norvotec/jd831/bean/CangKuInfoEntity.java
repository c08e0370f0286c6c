/*
 * Holds one record as a flat set of strings plus six lists, with a getter and setter per field and
 * nothing beyond storing and returning values. Identifying strings (bh, ckMc, ckBh, hxpBh, hxpMc)
 * come first, then the strings fs, sfQr, sjLy and num, two HxpGgIntBean lists, four SendFileEntity
 * lists, and finally remark, name and time strings. No setter checks or converts its argument and
 * no field depends on another, so callers may fill them in any order.
 */
package com.norvotec.jd831.bean;

import java.util.List;

/**
 * This class is not Serializable, so it cannot go through
 * Java serialization as it stands. Every field, including all six lists, starts null.
 */
public class CangKuInfoEntity {

    private String bh;
    private String ckMc;
    private String ckBh;
    private String hxpBh;
    private String hxpMc;

    /**
     * fs, sfQr, sjLy and num are all typed String, so any flag or count they carry is neither
     * parsed nor range-checked here. num stands apart from numList and jyList and is not kept in
     * step with them.
     */
    private String fs;
    private String sfQr;
    private String sjLy;
    private String num;

    /**
     * List getters hand back the stored reference and setters keep the caller's list. Adding to a
     * returned list therefore changes this entity, and a list a caller goes on using stays shared
     * with it.
     */
    private List<HxpGgIntBean> jyList;
    private List<HxpGgIntBean> numList;
    private List<SendFileEntity> lyrqzList;
    private List<SendFileEntity> cgyqzList;
    private List<SendFileEntity> bsrqzList;
    private List<SendFileEntity> xczpList;
    private String xxybz;
    private String cgybz;
    private String xxyxm;
    private String cgyxm;
    /**
     * operateTime and qrsj are stored as raw strings with no parsing, so their format is whatever
     * the setter was given.
     */
    private String operateTime;
    private String qrsj;


    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getCkMc() {
        return ckMc;
    }

    public void setCkMc(String ckMc) {
        this.ckMc = ckMc;
    }

    public String getCkBh() {
        return ckBh;
    }

    public void setCkBh(String ckBh) {
        this.ckBh = ckBh;
    }

    public String getHxpBh() {
        return hxpBh;
    }

    public void setHxpBh(String hxpBh) {
        this.hxpBh = hxpBh;
    }

    public String getHxpMc() {
        return hxpMc;
    }

    public void setHxpMc(String hxpMc) {
        this.hxpMc = hxpMc;
    }

    public String getFs() {
        return fs;
    }

    public void setFs(String fs) {
        this.fs = fs;
    }

    public String getSfQr() {
        return sfQr;
    }

    public void setSfQr(String sfQr) {
        this.sfQr = sfQr;
    }

    public String getSjLy() {
        return sjLy;
    }

    public void setSjLy(String sjLy) {
        this.sjLy = sjLy;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public List<HxpGgIntBean> getNumList() {
        return numList;
    }

    public void setNumList(List<HxpGgIntBean> numList) {
        this.numList = numList;
    }

    public List<SendFileEntity> getLyrqzList() {
        return lyrqzList;
    }

    public void setLyrqzList(List<SendFileEntity> lyrqzList) {
        this.lyrqzList = lyrqzList;
    }

    public List<SendFileEntity> getCgyqzList() {
        return cgyqzList;
    }

    public void setCgyqzList(List<SendFileEntity> cgyqzList) {
        this.cgyqzList = cgyqzList;
    }

    public List<SendFileEntity> getBsrqzList() {
        return bsrqzList;
    }

    public void setBsrqzList(List<SendFileEntity> bsrqzList) {
        this.bsrqzList = bsrqzList;
    }

    public List<SendFileEntity> getXczpList() {
        return xczpList;
    }

    public void setXczpList(List<SendFileEntity> xczpList) {
        this.xczpList = xczpList;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public String getQrsj() {
        return qrsj;
    }

    public void setQrsj(String qrsj) {
        this.qrsj = qrsj;
    }

    public String getCgyxm() {
        return cgyxm;
    }

    public void setCgyxm(String cgyxm) {
        this.cgyxm = cgyxm;
    }

    public String getXxyxm() {
        return xxyxm;
    }

    public void setXxyxm(String xxyxm) {
        this.xxyxm = xxyxm;
    }

    public String getCgybz() {
        return cgybz;
    }

    public void setCgybz(String cgybz) {
        this.cgybz = cgybz;
    }

    public String getXxybz() {
        return xxybz;
    }

    public void setXxybz(String xxybz) {
        this.xxybz = xxybz;
    }

    /**
     * jyList's accessors sit at the end of the class but follow the same pattern as numList's: the
     * stored reference goes in and comes out unchanged.
     */
    public List<HxpGgIntBean> getJyList() {
        return jyList;
    }

    public void setJyList(List<HxpGgIntBean> jyList) {
        this.jyList = jyList;
    }
}
