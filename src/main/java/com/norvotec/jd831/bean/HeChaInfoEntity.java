/*
 * Holds one full record as a flat set of String fields, two int fields and two attachment lists,
 * exposed only through getters and setters with no checks between fields. Several groups of fields
 * describe the same kind of value at several levels, and the class leaves their consistency to
 * whoever fills it. hcMs, nfDw, dwQk and gyQk also appear as Strings in HeChaJumpBean and
 * HeChaListEntity. hcJg is an int here but a String in HeChaListEntity.
 */
package com.norvotec.jd831.bean;

import java.util.List;

public class HeChaInfoEntity {
    private String bh;
    private String xyrbh;
    private String rwbh;
    /**
     * rylx and rylxString are separate String fields with separate setters. Setting one never
     * updates the other, so a caller that changes one must set both to keep them matching.
     */
    private String rylx;
    private String lrrbh;
    private String bjrbh;
    /**
     * lrsj and bjsj, like hcSj and csrq below, are raw Strings with no parsing. Any format is
     * accepted, and sorting or comparing them as Strings orders them by text, not by time.
     */
    private String lrsj;
    private String bjsj;
    /**
     * sfSc is a primitive int. An instance built without calling setSfSc reads 0, and no range is
     * enforced, so any int is stored as given.
     */
    private int sfSc;
    private String yjztbh;
    /**
     * hcJg is also an int defaulting to 0, whereas HeChaListEntity stores hcJg as a String. Moving
     * a value between the two needs an explicit conversion such as Integer.parseInt, which throws
     * NumberFormatException on non-numeric text.
     */
    private int hcJg;
    private String hcMs;
    private String nfDw;
    private String dwQk;
    private String gyQk;
    private String hcBz;
    private String lrrxm;
    private String hcSj;
    private String hcRy;
    private String hcXm;
    /**
     * The shm fields form five Qhdm/Qhmc pairs for the Sheng, Shi, Qu, Xz and Sq levels, followed
     * by shmDz and shmDh. Each has its own setter, so nothing keeps a Qhdm in step with its Qhmc
     * or one level in step with the next.
     */
    private String shmShengQhdm;
    private String shmShengQhmc;
    private String shmShiQhdm;
    private String shmShiQhmc;
    private String shmQuQhdm;
    private String shmQuQhmc;
    private String shmXzQhdm;
    private String shmXzQhmc;
    private String shmSqQhdm;
    private String shmSqQhmc;
    private String shmDz;
    private String shmDh;
    private String rylxString;
    /**
     * fjList and wfdwFjList both hold SendFileEntity items but are separate lists. Neither is
     * initialized, so each getter returns null until set, and each setter keeps the caller's list
     * object rather than copying it.
     */
    private List<SendFileEntity> fjList;
    /**
     * The fields from xm through xldm are plain Strings with no validation. Setting them does not
     * touch the shm fields or any other group.
     */
    private String xm;
    private String zjhm;
    private String xbdm;
    private String lxdh;
    private String mzdm;
    private String csrq;
    private String zzmm;
    private String xldm;
    private List<SendFileEntity> wfdwFjList;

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

    public String getLrrbh() {
        return lrrbh;
    }

    public void setLrrbh(String lrrbh) {
        this.lrrbh = lrrbh;
    }

    public String getBjrbh() {
        return bjrbh;
    }

    public void setBjrbh(String bjrbh) {
        this.bjrbh = bjrbh;
    }

    public String getLrsj() {
        return lrsj;
    }

    public void setLrsj(String lrsj) {
        this.lrsj = lrsj;
    }

    public String getBjsj() {
        return bjsj;
    }

    public void setBjsj(String bjsj) {
        this.bjsj = bjsj;
    }

    public int getSfSc() {
        return sfSc;
    }

    public void setSfSc(int sfSc) {
        this.sfSc = sfSc;
    }

    public String getYjztbh() {
        return yjztbh;
    }

    public void setYjztbh(String yjztbh) {
        this.yjztbh = yjztbh;
    }

    public int getHcJg() {
        return hcJg;
    }

    public void setHcJg(int hcJg) {
        this.hcJg = hcJg;
    }

    public String getHcMs() {
        return hcMs;
    }

    public void setHcMs(String hcMs) {
        this.hcMs = hcMs;
    }

    public String getNfDw() {
        return nfDw;
    }

    public void setNfDw(String nfDw) {
        this.nfDw = nfDw;
    }

    public String getDwQk() {
        return dwQk;
    }

    public void setDwQk(String dwQk) {
        this.dwQk = dwQk;
    }

    public String getGyQk() {
        return gyQk;
    }

    public void setGyQk(String gyQk) {
        this.gyQk = gyQk;
    }

    public String getHcBz() {
        return hcBz;
    }

    public void setHcBz(String hcBz) {
        this.hcBz = hcBz;
    }

    public String getLrrxm() {
        return lrrxm;
    }

    public void setLrrxm(String lrrxm) {
        this.lrrxm = lrrxm;
    }

    public String getHcSj() {
        return hcSj;
    }

    public void setHcSj(String hcSj) {
        this.hcSj = hcSj;
    }

    public String getHcRy() {
        return hcRy;
    }

    public void setHcRy(String hcRy) {
        this.hcRy = hcRy;
    }

    public String getHcXm() {
        return hcXm;
    }

    public void setHcXm(String hcXm) {
        this.hcXm = hcXm;
    }

    public String getShmShengQhdm() {
        return shmShengQhdm;
    }

    public void setShmShengQhdm(String shmShengQhdm) {
        this.shmShengQhdm = shmShengQhdm;
    }

    public String getShmShengQhmc() {
        return shmShengQhmc;
    }

    public void setShmShengQhmc(String shmShengQhmc) {
        this.shmShengQhmc = shmShengQhmc;
    }

    public String getShmShiQhdm() {
        return shmShiQhdm;
    }

    public void setShmShiQhdm(String shmShiQhdm) {
        this.shmShiQhdm = shmShiQhdm;
    }

    public String getShmShiQhmc() {
        return shmShiQhmc;
    }

    public void setShmShiQhmc(String shmShiQhmc) {
        this.shmShiQhmc = shmShiQhmc;
    }

    public String getShmQuQhdm() {
        return shmQuQhdm;
    }

    public void setShmQuQhdm(String shmQuQhdm) {
        this.shmQuQhdm = shmQuQhdm;
    }

    public String getShmQuQhmc() {
        return shmQuQhmc;
    }

    public void setShmQuQhmc(String shmQuQhmc) {
        this.shmQuQhmc = shmQuQhmc;
    }

    public String getShmXzQhdm() {
        return shmXzQhdm;
    }

    public void setShmXzQhdm(String shmXzQhdm) {
        this.shmXzQhdm = shmXzQhdm;
    }

    public String getShmXzQhmc() {
        return shmXzQhmc;
    }

    public void setShmXzQhmc(String shmXzQhmc) {
        this.shmXzQhmc = shmXzQhmc;
    }

    public String getShmSqQhdm() {
        return shmSqQhdm;
    }

    public void setShmSqQhdm(String shmSqQhdm) {
        this.shmSqQhdm = shmSqQhdm;
    }

    public String getShmSqQhmc() {
        return shmSqQhmc;
    }

    public void setShmSqQhmc(String shmSqQhmc) {
        this.shmSqQhmc = shmSqQhmc;
    }

    public String getShmDz() {
        return shmDz;
    }

    public void setShmDz(String shmDz) {
        this.shmDz = shmDz;
    }

    public String getShmDh() {
        return shmDh;
    }

    public void setShmDh(String shmDh) {
        this.shmDh = shmDh;
    }

    public String getRwbh() {
        return rwbh;
    }

    public void setRwbh(String rwbh) {
        this.rwbh = rwbh;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public String getXbdm() {
        return xbdm;
    }

    public void setXbdm(String xbdm) {
        this.xbdm = xbdm;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public String getMzdm() {
        return mzdm;
    }

    public void setMzdm(String mzdm) {
        this.mzdm = mzdm;
    }

    public String getCsrq() {
        return csrq;
    }

    public void setCsrq(String csrq) {
        this.csrq = csrq;
    }

    public String getZzmm() {
        return zzmm;
    }

    public void setZzmm(String zzmm) {
        this.zzmm = zzmm;
    }

    public String getXldm() {
        return xldm;
    }

    public void setXldm(String xldm) {
        this.xldm = xldm;
    }

    public List<SendFileEntity> getWfdwFjList() {
        return wfdwFjList;
    }

    public void setWfdwFjList(List<SendFileEntity> wfdwFjList) {
        this.wfdwFjList = wfdwFjList;
    }

    /**
     * getFjList returns the stored list itself, so a caller that adds attachments through it
     * changes this record. Check for null before iterating, because the field has no default.
     */
    public List<SendFileEntity> getFjList() {
        return fjList;
    }

    public void setFjList(List<SendFileEntity> fjList) {
        this.fjList = fjList;
    }

    public String getRylxString() {
        return rylxString;
    }

    public void setRylxString(String rylxString) {
        this.rylxString = rylxString;
    }

    public String getRylx() {
        return rylx;
    }

    public void setRylx(String rylx) {
        this.rylx = rylx;
    }
}
