/*
 * Holds one record's properties as a serializable bean with the same accessor pattern as the other
 * beans here: setters store the value given and getters return it, with no checks or conversions.
 * Many field names match UrineInfoEntity, from bh through zqJssj, dz, the region codes and names,
 * lx, yjztbh, yjztmc, sp and approval. In place of sj it has jfsj, and it adds further text
 * fields, a shzt code object and zp as a second list of SendFileEntity.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serialized by default Java serialization without a declared serialVersionUID; it only succeeds
 * if the held CodeNameEntity and SendFileEntity objects and both lists' implementations are
 * serializable, and any field change alters the derived UID.
 */
public class VisitInfoEntity implements Serializable {
    private String bh;
    private String xyrbh;
    private String gzrybh;
    private String gzryxm;
    private String zq;
    private String zqBh;
    private String zqKssj;
    private String zqJssj;
    private String jfsj;
    private String dz;
    /**
     * lng and lat are Strings, not numbers, so any arithmetic on them needs parsing that can fail
     * on empty or malformed text; this class accepts whatever text is set.
     */
    private String lng;
    private String lat;
    private String shengQhdm;
    private String shengQhmc;
    private String shiQhdm;
    private String shiQhmc;
    private String quQhdm;
    private String quQhmc;
    private String xzQhdm;
    private String xzQhmc;
    private String jfnr;
    private CodeNameEntity lx;
    /**
     * jwd is a separate String from lng and lat, and nothing here keeps it in step with them;
     * setting one leaves the others unchanged.
     */
    private String jwd;
    private String yjztbh;
    private String yjztmc;
    private String yc;
    private String qzlj;
    /**
     * Like lx, holds a CodeNameEntity object that is null until set, so read its fields only after
     * a null check.
     */
    private CodeNameEntity shzt;
    private String tbdw;
    private String tbrbh;
    /**
     * zp and sp are independent lists held by reference; either may be null, empty or shared with
     * the caller that supplied it.
     */
    private List<SendFileEntity> zp;
    private List<SendFileEntity> sp;
    /**
     * Kept as raw text, the same as in the urine and violation beans, so turning it into
     * TaskSpListEntity objects is left to callers.
     */
    private String approval;
    private String zfnr;
    /**
     * zfsj, like jfsj and the zqKssj and zqJssj pair, is plain text with no format imposed, so
     * comparing these as times requires parsing first.
     */
    private String zfsj;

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

    public String getJfsj() {
        return jfsj;
    }

    public void setJfsj(String jfsj) {
        this.jfsj = jfsj;
    }

    public String getDz() {
        return dz;
    }

    public void setDz(String dz) {
        this.dz = dz;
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

    public String getJfnr() {
        return jfnr;
    }

    public void setJfnr(String jfnr) {
        this.jfnr = jfnr;
    }

    public CodeNameEntity getLx() {
        return lx;
    }

    public void setLx(CodeNameEntity lx) {
        this.lx = lx;
    }

    public String getJwd() {
        return jwd;
    }

    public void setJwd(String jwd) {
        this.jwd = jwd;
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

    public String getYc() {
        return yc;
    }

    public void setYc(String yc) {
        this.yc = yc;
    }

    public String getQzlj() {
        return qzlj;
    }

    public void setQzlj(String qzlj) {
        this.qzlj = qzlj;
    }

    public CodeNameEntity getShzt() {
        return shzt;
    }

    public void setShzt(CodeNameEntity shzt) {
        this.shzt = shzt;
    }

    public String getTbdw() {
        return tbdw;
    }

    public void setTbdw(String tbdw) {
        this.tbdw = tbdw;
    }

    public String getTbrbh() {
        return tbrbh;
    }

    public void setTbrbh(String tbrbh) {
        this.tbrbh = tbrbh;
    }

    /**
     * Returns the stored list, so edits made through it change this entity.
     */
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

    public String getApproval() {
        return approval;
    }

    public void setApproval(String approval) {
        this.approval = approval;
    }

    public String getZfnr() {
        return zfnr;
    }

    public void setZfnr(String zfnr) {
        this.zfnr = zfnr;
    }

    public String getZfsj() {
        return zfsj;
    }

    /**
     * Like the rest, this setter does not trim and keeps empty strings and null as distinct
     * values.
     */
    public void setZfsj(String zfsj) {
        this.zfsj = zfsj;
    }
}
