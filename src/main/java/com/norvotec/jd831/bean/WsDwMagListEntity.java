/*
 * Plain mutable data holder with eight String properties, each read and written only through its
 * own getter and setter pair, with no checks, conversion or derived values.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;

/**
 * Implements Serializable, so instances can go through Java object serialization. Every field is a
 * String, so the whole object serializes without further work, and each field stays null until its
 * setter is called.
 */
public class WsDwMagListEntity implements Serializable {
    private String bh;
    private String mc;
    private String lx;
    private String lxs;
    private String dz;
    private String jd;
    private String wd;
    private String xzqhdm;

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

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public String getLxs() {
        return lxs;
    }

    public void setLxs(String lxs) {
        this.lxs = lxs;
    }

    public String getDz() {
        return dz;
    }

    public void setDz(String dz) {
        this.dz = dz;
    }

    public String getJd() {
        return jd;
    }

    public void setJd(String jd) {
        this.jd = jd;
    }

    public String getWd() {
        return wd;
    }

    public void setWd(String wd) {
        this.wd = wd;
    }

    public String getXzqhdm() {
        return xzqhdm;
    }

    public void setXzqhdm(String xzqhdm) {
        this.xzqhdm = xzqhdm;
    }
}
