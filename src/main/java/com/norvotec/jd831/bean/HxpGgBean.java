/*
 * Serializable holder of four String fields, two int fields and a String hxpMc. It is the element
 * type of the list in HxpAllBean, and it has only getters and setters.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;

public class HxpGgBean implements Serializable {
    /**
     * sl is a String here although HxpEntity stores sl as an int, so text that is not a number can
     * be held here.
     */
    private String sl;
    private String ggSl;
    private String ggDw;
    private String dw;
    /**
     * po and poz are primitive ints defaulting to 0, so an instance whose setters were never
     * called cannot be told apart from one set to 0.
     */
    private int po;
    private int poz;
    private String hxpMc;

    public String getSl() {
        return sl;
    }

    public void setSl(String sl) {
        this.sl = sl;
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

    public int getPoz() {
        return poz;
    }

    public void setPoz(int poz) {
        this.poz = poz;
    }
}
