/*
 * Holds one detailed record as private fields paired with getters and setters, with no validation
 * or derived values. Besides ten Strings it mixes primitives (long lrrbh and bjrbh, int sjLy and
 * sfSc), two CodeNameEntity references and four Object fields. An unset primitive reads as 0,
 * while every unset reference reads as null.
 */
package com.norvotec.jd831.bean;

public class XuanJiaoInfoEntity {

    private String bh;
    private String kssj;
    private String jssj;
    private String zt;
    private String dz;
    private String nr;
    /**
     * The setters for lx and fs store the given CodeNameEntity itself without copying it. Later
     * changes made to that object through another reference show through this entity.
     */
    private CodeNameEntity lx;
    private CodeNameEntity fs;
    private String dwdm;
    /**
     * dwmc, rwbh, lrrxm and approval are typed Object here, whereas the list entities store dwmc
     * and lrrxm as String. Moving a value from here into their String setters needs a cast or a
     * toString call on a non-null value.
     */
    private Object dwmc;
    private String ewmlj;
    private Object rwbh;
    /**
     * lrrbh and bjrbh are primitive longs, so they cannot hold null and read as 0 until a setter
     * runs. A stored 0 therefore cannot be told apart from a value that was never set.
     */
    private long lrrbh;
    private Object lrrxm;
    private long bjrbh;
    private String lrsj;
    private String bjsj;
    /**
     * sjLy and sfSc are primitive ints with the same 0 default, and the class puts no bound on
     * their range.
     */
    private int sjLy;
    private Object approval;
    private int sfSc;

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

    public String getNr() {
        return nr;
    }

    public void setNr(String nr) {
        this.nr = nr;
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

    public Object getDwmc() {
        return dwmc;
    }

    public void setDwmc(Object dwmc) {
        this.dwmc = dwmc;
    }

    public String getEwmlj() {
        return ewmlj;
    }

    public void setEwmlj(String ewmlj) {
        this.ewmlj = ewmlj;
    }

    public Object getRwbh() {
        return rwbh;
    }

    public void setRwbh(Object rwbh) {
        this.rwbh = rwbh;
    }

    public long getLrrbh() {
        return lrrbh;
    }

    public void setLrrbh(long lrrbh) {
        this.lrrbh = lrrbh;
    }

    public Object getLrrxm() {
        return lrrxm;
    }

    public void setLrrxm(Object lrrxm) {
        this.lrrxm = lrrxm;
    }

    public long getBjrbh() {
        return bjrbh;
    }

    public void setBjrbh(long bjrbh) {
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

    public int getSjLy() {
        return sjLy;
    }

    public void setSjLy(int sjLy) {
        this.sjLy = sjLy;
    }

    public Object getApproval() {
        return approval;
    }

    public void setApproval(Object approval) {
        this.approval = approval;
    }

    public int getSfSc() {
        return sfSc;
    }

    public void setSfSc(int sfSc) {
        this.sfSc = sfSc;
    }
}
