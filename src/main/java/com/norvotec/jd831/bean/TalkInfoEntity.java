/*
 * Serializable record of many strings, two CodeNameEntity values and three lists: nr of NrBean,
 * plus thzp and thfj of SendFileEntity. Each getter returns its field as stored and each setter
 * replaces it without checks, so list fields are shared with callers and stay null until set.
 * Fields that sit together, such as zqBh and zq or the pairs ending in Qhdm and Qhmc, are all set
 * independently.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;
import java.util.List;

public class TalkInfoEntity implements Serializable {

    /**
     * thlx and thfs are CodeNameEntity objects. Serializing an instance needs them, like the list
     * elements, to be serializable whenever they are present.
     */
    private CodeNameEntity thlx;
    private String bh;
    private String xyrbh;
    private String xyrxm;
    private String gzrybh;
    private String gzryxm;
    /**
     * zqBh, zq, zqKssj and zqJssj are four separate strings. Nothing here checks that zqKssj comes
     * before zqJssj or that either matches zqBh.
     */
    private String zqBh;
    private String zq;
    private String zqKssj;
    private String zqJssj;
    private String thsj;
    private String thdd;
    /**
     * lng and lat are strings, so this class does no numeric parsing or range checking.
     */
    private String lng;
    private String lat;
    /**
     * Four pairs follow, each made of a field ending in Qhdm and one ending in Qhmc with the same
     * prefix. The class never derives one from the other, so callers must set both to keep a pair
     * matched.
     */
    private String shengQhdm;
    private String shengQhmc;
    private String shiQhdm;
    private String shiQhmc;
    private String quQhdm;
    private String quQhmc;
    private String xzQhdm;
    private String xzQhmc;
    private String thgy;
    private CodeNameEntity thfs;
    /**
     * yjztmc and yjztbh are plain strings here, while sibling classes carry ryyjzt as a
     * CodeNameEntity.
     */
    private String yjztmc;
    private String yjztbh;
    private String approval;

    /**
     * nr stays null until setNr is called, and getNr returns the stored list itself.
     */
    private List<NrBean> nr;

    /**
     * thzp and thfj are separate lists of the same element type, and setting one leaves the other
     * as it was.
     */
    private List<SendFileEntity> thzp;

    private List<SendFileEntity> thfj;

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

    public String getThgy() {
        return thgy;
    }

    public void setThgy(String thgy) {
        this.thgy = thgy;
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

    public List<NrBean> getNr() {
        return nr;
    }

    public void setNr(List<NrBean> nr) {
        this.nr = nr;
    }


    /**
     * Returns the stored list itself, so changes made through this reference show up in the
     * object.
     */
    public List<SendFileEntity> getThzp() {
        return thzp;
    }

    public void setThzp(List<SendFileEntity> thzp) {
        this.thzp = thzp;
    }

    public List<SendFileEntity> getThfj() {
        return thfj;
    }

    public void setThfj(List<SendFileEntity> thfj) {
        this.thfj = thfj;
    }

    /**
     * Returns the stored object itself, or null if setThfs was never called.
     */
    public CodeNameEntity getThfs() {
        return thfs;
    }

    public void setThfs(CodeNameEntity thfs) {
        this.thfs = thfs;
    }

}
