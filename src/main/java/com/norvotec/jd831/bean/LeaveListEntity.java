/*
 * Holds thirty-three values as a flat record, thirty-two Strings and one CodeNameEntity in zt,
 * each read and written by a plain getter and setter with no checks. It reuses most field names of
 * LeaveInfoEntity but keeps smjlj, xjwj and bfqy as single Strings where LeaveInfoEntity keeps
 * lists, and it adds wcd and zt. It does not implement Serializable, so it cannot go through Java
 * object streams as LeaveInfoEntity can.
 */
package com.norvotec.jd831.bean;

/**
 * Lacks xyrxm, sfz, scLx and qjXj from LeaveInfoEntity, so those values have nowhere to go in this
 * type.
 */
public class LeaveListEntity {

    private String bh;
    private String xyrbh;
    private String sqsj;
    private String yy;
    private String kssj;
    private String jssj;
    /**
     * wcd appears only in this class among the leave types here; it is a String with no format
     * check.
     */
    private String wcd;
    /**
     * Each Qhdm field pairs with the Qhmc field of the same prefix, but each has its own setter,
     * so a caller updating one must set the other itself.
     */
    private String shengQhdm;
    private String shengQhmc;
    private String shiQhdm;
    private String shiQhmc;
    private String quQhdm;
    private String quQhmc;
    private String xzQhdm;
    private String xzQhmc;
    private String brlxdh;
    private String jrlxdh;
    private String bz;
    /**
     * The only non-String field; it holds the CodeNameEntity reference as given and reads null
     * until setZt runs, so callers reading its parts must handle null.
     */
    private CodeNameEntity zt;
    /**
     * Stored as one String, while LeaveInfoEntity holds a List of SendFileEntity under the same
     * name; converting between them is up to the caller.
     */
    private String smjlj;
    private String xjsj;
    /**
     * Like smjlj, a String here but a SendFileEntity list in LeaveInfoEntity.
     */
    private String xjwj;
    private String gzrybh;
    private String gzryxm;
    private String spGzrybh;
    private String sprxm;
    private String spdw;
    private String dbrxm;
    private String dbrdh;
    private String yjztbh;
    private String yjztmc;
    /**
     * A String here, but a List of BfqyBean in LeaveInfoEntity.
     */
    private String bfqy;
    private String approval;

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

    public String getSqsj() {
        return sqsj;
    }

    public void setSqsj(String sqsj) {
        this.sqsj = sqsj;
    }

    public String getYy() {
        return yy;
    }

    public void setYy(String yy) {
        this.yy = yy;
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

    public String getWcd() {
        return wcd;
    }

    public void setWcd(String wcd) {
        this.wcd = wcd;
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

    public String getBrlxdh() {
        return brlxdh;
    }

    public void setBrlxdh(String brlxdh) {
        this.brlxdh = brlxdh;
    }

    public String getJrlxdh() {
        return jrlxdh;
    }

    public void setJrlxdh(String jrlxdh) {
        this.jrlxdh = jrlxdh;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    /**
     * Returns the stored CodeNameEntity itself, so changes made through it alter this record.
     */
    public CodeNameEntity getZt() {
        return zt;
    }

    /**
     * Accepts null and stores the reference without copying.
     */
    public void setZt(CodeNameEntity zt) {
        this.zt = zt;
    }

    public String getSmjlj() {
        return smjlj;
    }

    public void setSmjlj(String smjlj) {
        this.smjlj = smjlj;
    }

    public String getXjsj() {
        return xjsj;
    }

    public void setXjsj(String xjsj) {
        this.xjsj = xjsj;
    }

    public String getXjwj() {
        return xjwj;
    }

    public void setXjwj(String xjwj) {
        this.xjwj = xjwj;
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

    public String getSpGzrybh() {
        return spGzrybh;
    }

    public void setSpGzrybh(String spGzrybh) {
        this.spGzrybh = spGzrybh;
    }

    public String getSprxm() {
        return sprxm;
    }

    public void setSprxm(String sprxm) {
        this.sprxm = sprxm;
    }

    public String getSpdw() {
        return spdw;
    }

    public void setSpdw(String spdw) {
        this.spdw = spdw;
    }

    public String getDbrxm() {
        return dbrxm;
    }

    public void setDbrxm(String dbrxm) {
        this.dbrxm = dbrxm;
    }

    public String getDbrdh() {
        return dbrdh;
    }

    public void setDbrdh(String dbrdh) {
        this.dbrdh = dbrdh;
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

    public String getBfqy() {
        return bfqy;
    }

    public void setBfqy(String bfqy) {
        this.bfqy = bfqy;
    }

    /**
     * Same name and String type as in LeaveInfoEntity, so this value can move between the two as
     * is.
     */
    public String getApproval() {
        return approval;
    }

    public void setApproval(String approval) {
        this.approval = approval;
    }
}
