/*
 * Mutable holder of five String fields, the two doubles jd and wd, and an int state, with plain
 * accessors.
 */
package com.norvotec.jd831.bean;

public class GKMapEntity {
    private String bh;
    private String mc;
    private String dz;
    /**
     * Primitive doubles start at 0.0, so an unset value cannot be told apart from a real 0.0.
     */
    private double jd;
    private double wd;
    private String xzqhdm;
    /**
     * Primitive int that reads 0 when it was never set.
     */
    private int state;

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public String getDz() {
        return dz;
    }

    public void setDz(String dz) {
        this.dz = dz;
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

    public String getXzqhdm() {
        return xzqhdm;
    }

    public void setXzqhdm(String xzqhdm) {
        this.xzqhdm = xzqhdm;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
