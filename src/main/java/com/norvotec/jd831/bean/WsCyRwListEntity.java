/*
 * Carries one record made of strings, two CodeNameEntity values, numeric fields and a list of
 * nested QysjdBean entries, with no logic beyond get and set. Reference fields, the list included,
 * are stored and returned as the same object, so a caller who mutates a returned list or
 * CodeNameEntity changes what this instance holds.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime computes one from the
 * class structure. Adding, removing or retyping a field changes that value, and previously
 * serialized instances then fail to read back.
 */
public class WsCyRwListEntity implements Serializable {

    private String bh;
    private CodeNameEntity wsCyFs;
    private String cydMc;
    private String cydDz;
    private String csMc;
    private String csDz;
    private CodeNameEntity wsCyLx;
    /**
     * wzXz is an int, so an instance whose setter was never called reports 0.
     */
    private int wzXz;
    /**
     * The five region-code fields are independent Strings. Nothing checks that a lower level
     * matches the higher levels.
     */
    private String shenXzqhdm;
    private String shiXzqhdm;
    private String qxXzqhdm;
    private String xzXzqhdm;
    private String sqXzqhdm;
    /**
     * The start and end texts are kept as given, with no ordering check and no format check.
     */
    private String cyRqKssj;
    private String cyRqJssj;
    private int jlzxts;
    /**
     * jd and wd are doubles that start at 0.0, so an unset instance reports 0.0 for both. That
     * cannot be told apart from a real value of zero.
     */
    private double jd;
    private double wd;
    private String cydBh;
    private String zxrbh;
    private String zxrxm;
    /**
     * Null until setQysjd is called, so callers that iterate the result of getQysjd must handle
     * null first.
     */
    private List<QysjdBean> qysjd;

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public CodeNameEntity getWsCyFs() {
        return wsCyFs;
    }

    public void setWsCyFs(CodeNameEntity wsCyFs) {
        this.wsCyFs = wsCyFs;
    }

    public String getCydMc() {
        return cydMc;
    }

    public void setCydMc(String cydMc) {
        this.cydMc = cydMc;
    }

    public String getCydDz() {
        return cydDz;
    }

    public void setCydDz(String cydDz) {
        this.cydDz = cydDz;
    }

    public String getCsMc() {
        return csMc;
    }

    public void setCsMc(String csMc) {
        this.csMc = csMc;
    }

    public String getCsDz() {
        return csDz;
    }

    public void setCsDz(String csDz) {
        this.csDz = csDz;
    }

    public CodeNameEntity getWsCyLx() {
        return wsCyLx;
    }

    public void setWsCyLx(CodeNameEntity wsCyLx) {
        this.wsCyLx = wsCyLx;
    }

    public int getWzXz() {
        return wzXz;
    }

    public void setWzXz(int wzXz) {
        this.wzXz = wzXz;
    }

    public String getShenXzqhdm() {
        return shenXzqhdm;
    }

    public void setShenXzqhdm(String shenXzqhdm) {
        this.shenXzqhdm = shenXzqhdm;
    }

    public String getShiXzqhdm() {
        return shiXzqhdm;
    }

    public void setShiXzqhdm(String shiXzqhdm) {
        this.shiXzqhdm = shiXzqhdm;
    }

    public String getQxXzqhdm() {
        return qxXzqhdm;
    }

    public void setQxXzqhdm(String qxXzqhdm) {
        this.qxXzqhdm = qxXzqhdm;
    }

    public String getXzXzqhdm() {
        return xzXzqhdm;
    }

    public void setXzXzqhdm(String xzXzqhdm) {
        this.xzXzqhdm = xzXzqhdm;
    }

    public String getSqXzqhdm() {
        return sqXzqhdm;
    }

    public void setSqXzqhdm(String sqXzqhdm) {
        this.sqXzqhdm = sqXzqhdm;
    }

    public String getCyRqKssj() {
        return cyRqKssj;
    }

    public void setCyRqKssj(String cyRqKssj) {
        this.cyRqKssj = cyRqKssj;
    }

    public String getCyRqJssj() {
        return cyRqJssj;
    }

    public void setCyRqJssj(String cyRqJssj) {
        this.cyRqJssj = cyRqJssj;
    }

    public int getJlzxts() {
        return jlzxts;
    }

    public void setJlzxts(int jlzxts) {
        this.jlzxts = jlzxts;
    }

    /**
     * Returns the stored list reference itself, not a copy, so adding to or removing from the
     * result changes this instance.
     */
    public List<QysjdBean> getQysjd() {
        return qysjd;
    }

    /**
     * Keeps the caller's list object. Later changes the caller makes to that list show through
     * getQysjd.
     */
    public void setQysjd(List<QysjdBean> qysjd) {
        this.qysjd = qysjd;
    }

    public double getJd() {
        return jd;
    }

    public void setJd(double jd) {
        this.jd = jd;
    }

    public double getWd() {
        return wd;
    }

    public void setWd(double wd) {
        this.wd = wd;
    }

    public String getCydBh() {
        return cydBh;
    }

    public void setCydBh(String cydBh) {
        this.cydBh = cydBh;
    }

    public String getZxrbh() {
        return zxrbh;
    }

    public void setZxrbh(String zxrbh) {
        this.zxrbh = zxrbh;
    }

    public String getZxrxm() {
        return zxrxm;
    }

    public void setZxrxm(String zxrxm) {
        this.zxrxm = zxrxm;
    }

    /**
     * Static nested, so it can be created as new WsCyRwListEntity.QysjdBean() without an enclosing
     * instance. It holds six Strings and has no logic of its own.
     */
    public static class QysjdBean {

        private String bh;
        private String rwzBh;
        private String rwBh;
        /**
         * ksSj and jsSj are unparsed text with no ordering check between them.
         */
        private String ksSj;
        private String jsSj;
        private String sfcy;

        public String getBh() {
            return bh;
        }

        public void setBh(String bh) {
            this.bh = bh;
        }

        public String getRwzBh() {
            return rwzBh;
        }

        public void setRwzBh(String rwzBh) {
            this.rwzBh = rwzBh;
        }

        public String getRwBh() {
            return rwBh;
        }

        public void setRwBh(String rwBh) {
            this.rwBh = rwBh;
        }

        public String getKsSj() {
            return ksSj;
        }

        public void setKsSj(String ksSj) {
            this.ksSj = ksSj;
        }

        public String getJsSj() {
            return jsSj;
        }

        public void setJsSj(String jsSj) {
            this.jsSj = jsSj;
        }

        public String getSfcy() {
            return sfcy;
        }

        /**
         * Stores sfcy exactly as passed. Nothing limits it to a fixed set of values, and null is
         * accepted.
         */
        public void setSfcy(String sfcy) {
            this.sfcy = sfcy;
        }
    }
}
