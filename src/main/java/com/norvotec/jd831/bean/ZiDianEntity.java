/*
 * Holds one record of string codes, names and related values plus a single selection flag. Each
 * field is read and written only through its own getter and setter. Nothing is computed, validated
 * or cross-checked between fields, so any mix of values can be stored, and the object stays
 * mutable after construction. It is Serializable, and ZiDianEventEntity carries these records in a
 * list.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a field changes that value, and bytes written under the old
 * structure then fail to deserialize with InvalidClassException.
 */
public class ZiDianEntity implements Serializable {

    /**
     * Every String field starts as null and the setters store whatever they are given, null included, so
     * readers must null-check each value.
     */
    private String bh;
    private String zddm;
    private String zdmc;
    private String dm;
    private String mc;
    private String bz;
    /**
     * Defaults to false. The accessors are isChoice() and setChoice(boolean), so JavaBeans naming
     * exposes this as a property called choice, while code reading fields directly sees isChoice.
     * A tool that maps by property name and one that maps by field name will therefore use
     * different keys.
     */
    private boolean isChoice;
    private String bfLxMc;
    private String bfCx;
    private String bfCxMc;
    private String bfLx;
    private String id;
    private String username;
    private String yhShdw;
    private String yhXm;
    private String ckBh;
    private String hxpMc;
    private String mbwMc;
    private String ywLx;
    private String ywMc;
    private String ywSl;
    private String dwdm;
    private String dwmc;
    private String dlsj;
    private String sjLx;

    public String getBh() {
        return bh;
    }

    /**
     * Stores the caller's reference as is. String is immutable, so neither this setter nor the
     * other String setters need a defensive copy.
     */
    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getZddm() {
        return zddm;
    }

    public void setZddm(String zddm) {
        this.zddm = zddm;
    }

    public String getZdmc() {
        return zdmc;
    }

    public void setZdmc(String zdmc) {
        this.zdmc = zdmc;
    }

    public String getDm() {
        return dm;
    }

    public void setDm(String dm) {
        this.dm = dm;
    }

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public boolean isChoice() {
        return isChoice;
    }

    /**
     * The parameter is named choice rather than isChoice, so the assignment reaches the field
     * without a this. qualifier.
     */
    public void setChoice(boolean choice) {
        isChoice = choice;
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

    public String getBfLx() {
        return bfLx;
    }

    public void setBfLx(String bfLx) {
        this.bfLx = bfLx;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getYhShdw() {
        return yhShdw;
    }

    public void setYhShdw(String yhShdw) {
        this.yhShdw = yhShdw;
    }

    public String getYhXm() {
        return yhXm;
    }

    public void setYhXm(String yhXm) {
        this.yhXm = yhXm;
    }

    public String getCkBh() {
        return ckBh;
    }

    public void setCkBh(String ckBh) {
        this.ckBh = ckBh;
    }

    public String getHxpMc() {
        return hxpMc;
    }

    public void setHxpMc(String hxpMc) {
        this.hxpMc = hxpMc;
    }

    public String getMbwMc() {
        return mbwMc;
    }

    public void setMbwMc(String mbwMc) {
        this.mbwMc = mbwMc;
    }

    public String getYwLx() {
        return ywLx;
    }

    public void setYwLx(String ywLx) {
        this.ywLx = ywLx;
    }

    public String getYwMc() {
        return ywMc;
    }

    public void setYwMc(String ywMc) {
        this.ywMc = ywMc;
    }

    public String getYwSl() {
        return ywSl;
    }

    public void setYwSl(String ywSl) {
        this.ywSl = ywSl;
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

    public String getDlsj() {
        return dlsj;
    }

    public void setDlsj(String dlsj) {
        this.dlsj = dlsj;
    }

    public String getSjLx() {
        return sjLx;
    }

    public void setSjLx(String sjLx) {
        this.sjLx = sjLx;
    }
}
