/*
 * Serializable holder of five String fields with plain getters and setters. It has only the
 * implicit no-argument constructor, so each field is null until set.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;

/**
 * Java serialization also writes the fields, which works here because every field is a String.
 */
public class BfqyBean implements Serializable {
    private String bh;
    private String xm;
    private String gx;
    private String jtzz;
    private String lxdh;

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

    public String getGx() {
        return gx;
    }

    public void setGx(String gx) {
        this.gx = gx;
    }

    public String getJtzz() {
        return jtzz;
    }

    public void setJtzz(String jtzz) {
        this.jtzz = jtzz;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }
}
