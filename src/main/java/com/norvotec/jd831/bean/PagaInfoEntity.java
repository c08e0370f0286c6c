/*
 * Mutable data holder with no behaviour beyond field access: each getter returns its private field
 * and each setter overwrites it, with no validation, trimming or defaults. Text values are kept as
 * String, attached files as a list of SendFileEntity, and four related strings are grouped in the
 * nested BfCxBean. Equality is by object identity, because equals and hashCode are not overridden.
 */
package com.norvotec.jd831.bean;

import java.util.List;

public class PagaInfoEntity {
    /**
     * Holds the BfCxBean declared inside this class, not the one inside PagaListEntity. The two
     * are separate types with the same fields, so moving data between them means copying each of
     * the four strings. Stays null until setBfCx runs.
     */
    private BfCxBean bfCx;
    private String bh;
    private String gaBh;
    /**
     * The three dw*Qhdm codes, dwXzqhmc, dwdm and dwmc are each set on their own, and no setter
     * checks that they agree with one another.
     */
    private String dwShenQhdm;
    private String dwShiQhdm;
    private String dwQxQhdm;
    private String dwXzqhmc;
    private String dwdm;
    private String dwmc;
    private String lrrxm;
    private String tjyy;
    private String zjhm;
    private String xm;
    private String lxdh;
    private String hjdzDzmc;
    private String bz;
    /**
     * setXtzbWj keeps the caller's list object and getXtzbWj returns that same object, so adding
     * or removing entries through either reference changes what this entity holds. It is null, not
     * empty, until set.
     */
    private List<SendFileEntity> xtzbWj;

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public String getHjdzDzmc() {
        return hjdzDzmc;
    }

    public void setHjdzDzmc(String hjdzDzmc) {
        this.hjdzDzmc = hjdzDzmc;
    }

    public BfCxBean getBfCx() {
        return bfCx;
    }

    public void setBfCx(BfCxBean bfCx) {
        this.bfCx = bfCx;
    }

    public String getTjyy() {
        return tjyy;
    }

    public void setTjyy(String tjyy) {
        this.tjyy = tjyy;
    }

    public String getGaBh() {
        return gaBh;
    }

    public void setGaBh(String gaBh) {
        this.gaBh = gaBh;
    }

    public String getDwShenQhdm() {
        return dwShenQhdm;
    }

    public void setDwShenQhdm(String dwShenQhdm) {
        this.dwShenQhdm = dwShenQhdm;
    }

    public String getDwShiQhdm() {
        return dwShiQhdm;
    }

    public void setDwShiQhdm(String dwShiQhdm) {
        this.dwShiQhdm = dwShiQhdm;
    }

    public String getDwQxQhdm() {
        return dwQxQhdm;
    }

    public void setDwQxQhdm(String dwQxQhdm) {
        this.dwQxQhdm = dwQxQhdm;
    }

    public String getDwXzqhmc() {
        return dwXzqhmc;
    }

    public void setDwXzqhmc(String dwXzqhmc) {
        this.dwXzqhmc = dwXzqhmc;
    }

    public String getDwdm() {
        return dwdm;
    }

    public void setDwdm(String dwdm) {
        this.dwdm = dwdm;
    }

    public String getDwmc() {
        return dwmc;
    }

    public void setDwmc(String dwmc) {
        this.dwmc = dwmc;
    }

    public String getLrrxm() {
        return lrrxm;
    }

    public void setLrrxm(String lrrxm) {
        this.lrrxm = lrrxm;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public List<SendFileEntity> getXtzbWj() {
        return xtzbWj;
    }

    public void setXtzbWj(List<SendFileEntity> xtzbWj) {
        this.xtzbWj = xtzbWj;
    }

    /**
     * Static, so it can be created without an enclosing PagaInfoEntity. Its own bfCx field is a
     * String, unlike the outer bfCx, which holds an instance of this bean.
     */
    public static class BfCxBean {
        private String bfLx;
        private String bfLxMc;
        private String bfCx;
        private String bfCxMc;

        public String getBfLx() {
            return bfLx;
        }

        public void setBfLx(String bfLx) {
            this.bfLx = bfLx;
        }

        public String getBfLxMc() {
            return bfLxMc;
        }

        public void setBfLxMc(String bfLxMc) {
            this.bfLxMc = bfLxMc;
        }

        public String getBfCx() {
            return bfCx;
        }

        public void setBfCx(String bfCx) {
            this.bfCx = bfCx;
        }

        public String getBfCxMc() {
            return bfCxMc;
        }

        public void setBfCxMc(String bfCxMc) {
            this.bfCxMc = bfCxMc;
        }
    }
}
