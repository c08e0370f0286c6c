/*
 * Serializable holder of five String fields with plain accessors.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;

/**
 * FxbgInfoEntity keeps a list of these in fj. All fields are Strings, so serializing one needs
 * nothing more.
 */
public class SendFileEntity implements Serializable {
    private String bh;
    private String mc;
    private String lj;
    private String lx;
    /**
     * dx is text like the others, not a number.
     */
    private String dx;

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

    public String getLj() {
        return lj;
    }

    public void setLj(String lj) {
        this.lj = lj;
    }

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public String getDx() {
        return dx;
    }

    public void setDx(String dx) {
        this.dx = dx;
    }
}
