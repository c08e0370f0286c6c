/*
 * Serializable holder of nine String fields, each with a plain getter and setter and no validation
 * or derived values. Because every field is a String, standard Java serialization of an instance
 * writes only these strings.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;

public class PeoRLListEntity implements Serializable {
    private String bh;
    /**
     * The five hjd*Qhdm codes are stored independently. Nothing here keeps them consistent with
     * one another or with hjdzDzmc, so a caller that updates one must update the others itself.
     */
    private String hjdShenQhdm;
    private String hjdShiQhdm;
    private String hjdQxQhdm;
    private String hjdXzQhdm;
    private String hjdSqQhdm;
    private String hjdzDzmc;
    private String xm;
    private String zjhm;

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

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public String getHjdShenQhdm() {
        return hjdShenQhdm;
    }

    public void setHjdShenQhdm(String hjdShenQhdm) {
        this.hjdShenQhdm = hjdShenQhdm;
    }

    public String getHjdShiQhdm() {
        return hjdShiQhdm;
    }

    public void setHjdShiQhdm(String hjdShiQhdm) {
        this.hjdShiQhdm = hjdShiQhdm;
    }

    public String getHjdQxQhdm() {
        return hjdQxQhdm;
    }

    public void setHjdQxQhdm(String hjdQxQhdm) {
        this.hjdQxQhdm = hjdQxQhdm;
    }

    public String getHjdXzQhdm() {
        return hjdXzQhdm;
    }

    public void setHjdXzQhdm(String hjdXzQhdm) {
        this.hjdXzQhdm = hjdXzQhdm;
    }

    public String getHjdSqQhdm() {
        return hjdSqQhdm;
    }

    public void setHjdSqQhdm(String hjdSqQhdm) {
        this.hjdSqQhdm = hjdSqQhdm;
    }

    public String getHjdzDzmc() {
        return hjdzDzmc;
    }

    public void setHjdzDzmc(String hjdzDzmc) {
        this.hjdzDzmc = hjdzDzmc;
    }
}
