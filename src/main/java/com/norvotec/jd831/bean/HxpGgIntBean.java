/*
 * Holds ten values as a mutable JavaBean, each reached only through a plain getter and setter with
 * no checks, defaults or derived values.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and any field
 * change stops older streams of this class from reading back.
 */
public class HxpGgIntBean implements Serializable {

    /**
     * A double, while ggSl is an int, so only sl can keep a fraction.
     */
    private double sl;
    private int ggSl;
    private String ggDw;
    private String dw;
    /**
     * int fields start at 0, so an unset value reads the same as an explicit 0.
     */
    private int po;
    private String hxpMc;
    private String jy;
    private String hxpBh;
    private String zjtj;
    private int poY;

    public double getSl() {
        return sl;
    }

    public void setSl(double sl) {
        this.sl = sl;
    }

    public int getGgSl() {
        return ggSl;
    }

    public void setGgSl(int ggSl) {
        this.ggSl = ggSl;
    }

    public String getGgDw() {
        return ggDw;
    }

    public void setGgDw(String ggDw) {
        this.ggDw = ggDw;
    }

    public String getDw() {
        return dw;
    }

    public void setDw(String dw) {
        this.dw = dw;
    }

    public int getPo() {
        return po;
    }

    public void setPo(int po) {
        this.po = po;
    }

    public String getHxpMc() {
        return hxpMc;
    }

    public void setHxpMc(String hxpMc) {
        this.hxpMc = hxpMc;
    }

    public String getJy() {
        return jy;
    }

    public void setJy(String jy) {
        this.jy = jy;
    }

    public String getHxpBh() {
        return hxpBh;
    }

    public void setHxpBh(String hxpBh) {
        this.hxpBh = hxpBh;
    }

    public String getZjtj() {
        return zjtj;
    }

    public void setZjtj(String zjtj) {
        this.zjtj = zjtj;
    }

    public int getPoY() {
        return poY;
    }

    public void setPoY(int poY) {
        this.poY = poY;
    }
}
