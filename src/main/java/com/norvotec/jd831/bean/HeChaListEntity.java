/*
 * Holds seven String fields for one list row, each sharing its name with a field of
 * HeChaInfoEntity, with only getters and setters.
 */
package com.norvotec.jd831.bean;

public class HeChaListEntity {
    private String bh;
    /**
     * hcJg is a String here but an int in HeChaInfoEntity. An unset value therefore reads null
     * here rather than 0, and text that is not a number can be stored.
     */
    private String hcJg;
    private String xyrbh;
    private String hcMs;
    private String lrsj;
    private String nfDw;
    private String dwQk;

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getHcMs() {
        return hcMs;
    }

    public void setHcMs(String hcMs) {
        this.hcMs = hcMs;
    }

    public String getLrsj() {
        return lrsj;
    }

    public void setLrsj(String lrsj) {
        this.lrsj = lrsj;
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

    public String getHcJg() {
        return hcJg;
    }

    public void setHcJg(String hcJg) {
        this.hcJg = hcJg;
    }

    public String getXyrbh() {
        return xyrbh;
    }

    public void setXyrbh(String xyrbh) {
        this.xyrbh = xyrbh;
    }
}
