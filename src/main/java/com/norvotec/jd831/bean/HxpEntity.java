/*
 * Serializable holder of eight String fields and one int, with getters and setters only. It
 * carries bh and hxpBh, and mc and hxpMc, as separate values that no method links.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;

public class HxpEntity implements Serializable {
    private String bh;
    private String hxpBh;
    private String mc;
    private String hxpMc;
    private String ckBh;
    /**
     * ggSl, ggDw and dw have the same names and String type as in HxpGgBean, so they copy across
     * directly.
     */
    private String ggSl;
    private String ggDw;
    private String dw;
    /**
     * sl is an int here but a String in HxpGgBean, so copying between the two needs a conversion
     * such as Integer.parseInt or String.valueOf. An unset sl reads 0.
     */
    private int sl;


    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getHxpMc() {
        return hxpMc;
    }

    public void setHxpMc(String hxpMc) {
        this.hxpMc = hxpMc;
    }

    public String getCkBh() {
        return ckBh;
    }

    public void setCkBh(String ckBh) {
        this.ckBh = ckBh;
    }

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public String getHxpBh() {
        return hxpBh;
    }

    public void setHxpBh(String hxpBh) {
        this.hxpBh = hxpBh;
    }

    public String getGgSl() {
        return ggSl;
    }

    public void setGgSl(String ggSl) {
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

    public int getSl() {
        return sl;
    }

    public void setSl(int sl) {
        this.sl = sl;
    }
}
