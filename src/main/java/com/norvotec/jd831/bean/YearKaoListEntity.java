/*
 * Holds one list row of twenty-four String fields, each with a plain getter and setter and no
 * validation or conversion. The fields match YearInfoEntity's except that xyrxm and the fjList
 * attachment list are absent and the class is not Serializable. Copying a row into a
 * YearInfoEntity means calling each matching setter in turn, which leaves xyrxm and fjList null
 * there unless they are set separately.
 */
package com.norvotec.jd831.bean;

/**
 * Without Serializable, ObjectOutputStream rejects an instance with NotSerializableException. This
 * also happens when the instance is reached through a field of an object that is itself
 * serializable.
 */
public class YearKaoListEntity {

    /**
     * Every field starts null, and no setter rejects null or empty text, so every reader must
     * handle both cases.
     */
    private String bh;
    private String xyrbh;
    private String kcQsrq;
    private String kcZzrq;
    private String kcdw;
    private String kcsj;
    private String brcs;
    private String zylxrcs;
    private String gzxzKc;
    private String gzxzQm;
    private String gzxzKcrq;
    private String xybgzjh;
    private String xybgzjhQm;
    private String xybgzjhRq;
    private String xzjdbKc;
    private String xzjdbKcrq;
    private String xzjdbQm;
    private String bz;
    private String yjztbh;
    private String yjztmc;
    /**
     * zqBh follows the same get and set naming as the other fields, so bean introspection reports
     * its property as zqBh.
     */
    private String zqBh;
    private String bjrbh;
    private String bjrxm;
    /**
     * approval is a String like the rest, and the class enforces no set of allowed values for it
     * or for any other field.
     */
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

    public String getKcQsrq() {
        return kcQsrq;
    }

    public void setKcQsrq(String kcQsrq) {
        this.kcQsrq = kcQsrq;
    }

    public String getKcZzrq() {
        return kcZzrq;
    }

    public void setKcZzrq(String kcZzrq) {
        this.kcZzrq = kcZzrq;
    }

    public String getKcdw() {
        return kcdw;
    }

    public void setKcdw(String kcdw) {
        this.kcdw = kcdw;
    }

    public String getKcsj() {
        return kcsj;
    }

    public void setKcsj(String kcsj) {
        this.kcsj = kcsj;
    }

    public String getBrcs() {
        return brcs;
    }

    public void setBrcs(String brcs) {
        this.brcs = brcs;
    }

    public String getZylxrcs() {
        return zylxrcs;
    }

    public void setZylxrcs(String zylxrcs) {
        this.zylxrcs = zylxrcs;
    }

    public String getGzxzKc() {
        return gzxzKc;
    }

    public void setGzxzKc(String gzxzKc) {
        this.gzxzKc = gzxzKc;
    }

    public String getGzxzQm() {
        return gzxzQm;
    }

    public void setGzxzQm(String gzxzQm) {
        this.gzxzQm = gzxzQm;
    }

    public String getGzxzKcrq() {
        return gzxzKcrq;
    }

    public void setGzxzKcrq(String gzxzKcrq) {
        this.gzxzKcrq = gzxzKcrq;
    }

    public String getXybgzjh() {
        return xybgzjh;
    }

    public void setXybgzjh(String xybgzjh) {
        this.xybgzjh = xybgzjh;
    }

    public String getXybgzjhQm() {
        return xybgzjhQm;
    }

    public void setXybgzjhQm(String xybgzjhQm) {
        this.xybgzjhQm = xybgzjhQm;
    }

    public String getXybgzjhRq() {
        return xybgzjhRq;
    }

    public void setXybgzjhRq(String xybgzjhRq) {
        this.xybgzjhRq = xybgzjhRq;
    }

    public String getXzjdbKc() {
        return xzjdbKc;
    }

    public void setXzjdbKc(String xzjdbKc) {
        this.xzjdbKc = xzjdbKc;
    }

    public String getXzjdbKcrq() {
        return xzjdbKcrq;
    }

    public void setXzjdbKcrq(String xzjdbKcrq) {
        this.xzjdbKcrq = xzjdbKcrq;
    }

    public String getXzjdbQm() {
        return xzjdbQm;
    }

    public void setXzjdbQm(String xzjdbQm) {
        this.xzjdbQm = xzjdbQm;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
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


    /**
     * Returns the stored reference as is, with no trimming or defaulting, so null comes back when
     * the setter was never called.
     */
    public String getZqBh() {
        return zqBh;
    }

    public void setZqBh(String zqBh) {
        this.zqBh = zqBh;
    }

    public String getBjrbh() {
        return bjrbh;
    }

    public void setBjrbh(String bjrbh) {
        this.bjrbh = bjrbh;
    }

    public String getBjrxm() {
        return bjrxm;
    }

    public void setBjrxm(String bjrxm) {
        this.bjrxm = bjrxm;
    }

    public String getApproval() {
        return approval;
    }

    public void setApproval(String approval) {
        this.approval = approval;
    }
}
