/*
 * Holds one record's full set of properties as a serializable bean whose getters and setters store
 * and return values without checks. It shares its field names with UrineListEntity, but keeps bg,
 * sp and qtFj as lists of SendFileEntity where that class holds them as strings, and it adds
 * jcryxm. Moving data between the two therefore needs those three fields converted, while approval
 * stays raw text in both.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization uses Java's default mechanism with no declared serialVersionUID, so the runtime
 * derives one from the class shape and adding, removing or retyping a field makes older serialized
 * forms fail to load. It also succeeds only if the CodeNameEntity, SendFileEntity and List objects
 * held are themselves serializable.
 */
public class UrineInfoEntity implements Serializable {
    private String bh;
    private String xyrbh;
    private String gzrybh;
    private String gzryxm;
    private String zq;
    private String zqBh;
    private String zqKssj;
    private String zqJssj;
    private String sj;
    private String dz;
    private String shengQhdm;
    private String shengQhmc;
    private String shiQhdm;
    private String shiQhmc;
    private String quQhdm;
    private String quQhmc;
    private String xzQhdm;
    private String xzQhmc;
    private CodeNameEntity lx;
    private CodeNameEntity fs;
    private CodeNameEntity jg;
    private String bz;
    /**
     * A primitive int, so it can never be null: an absent or unset value reads as 0, and callers
     * cannot tell a value that was never provided apart from an explicit 0.
     */
    private int jhLx;
    private String yjztbh;
    private String yjztmc;
    private CodeNameEntity scLx;
    /**
     * These three lists are stored by reference and default to null, not to empty lists; each may
     * hold any number of SendFileEntity items, including none.
     */
    private List<SendFileEntity> bg;
    private List<SendFileEntity> sp;
    private List<SendFileEntity> qtFj;
    /**
     * Kept as unparsed text rather than objects; the field doc in UrineListEntity describes its
     * content as a list whose keys match TaskSpListEntity, so any conversion to those objects is
     * done outside this class.
     */
    private String approval;
    /**
     * Present here but not in UrineListEntity, so it is dropped when a record is copied into that
     * class and stays null when this one is filled from it.
     */
    private String jcryxm;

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

    public String getSj() {
        return sj;
    }

    public void setSj(String sj) {
        this.sj = sj;
    }

    public String getDz() {
        return dz;
    }

    public void setDz(String dz) {
        this.dz = dz;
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

    public CodeNameEntity getJg() {
        return jg;
    }

    public void setJg(CodeNameEntity jg) {
        this.jg = jg;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public int getJhLx() {
        return jhLx;
    }

    public void setJhLx(int jhLx) {
        this.jhLx = jhLx;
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

    public CodeNameEntity getScLx() {
        return scLx;
    }

    public void setScLx(CodeNameEntity scLx) {
        this.scLx = scLx;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this entity and in
     * anything else holding the same list.
     */
    public List<SendFileEntity> getBg() {
        return bg;
    }

    public void setBg(List<SendFileEntity> bg) {
        this.bg = bg;
    }

    public List<SendFileEntity> getSp() {
        return sp;
    }

    public void setSp(List<SendFileEntity> sp) {
        this.sp = sp;
    }

    public List<SendFileEntity> getQtFj() {
        return qtFj;
    }

    public void setQtFj(List<SendFileEntity> qtFj) {
        this.qtFj = qtFj;
    }

    public String getApproval() {
        return approval;
    }

    public void setApproval(String approval) {
        this.approval = approval;
    }

    public String getJcryxm() {
        return jcryxm;
    }

    public void setJcryxm(String jcryxm) {
        this.jcryxm = jcryxm;
    }
}
