/*
 * A mutable, serializable record of fourteen fields, thirteen of them String and one int, each
 * reached through a plain getter and setter with no logic. The accessors are not listed in field
 * order, but each reads or writes only its own field, so the order of calls does not matter.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM computes one from the
 * shape of the class. Adding, removing or retyping a field changes that value, and data serialized
 * earlier then fails to read back with InvalidClassException.
 */
public class PlaceTaskListEntity implements Serializable {
    private String rwId;
    private String rwmc;
    private String rwms;
    /**
     * The only primitive field, so it reads 0 until set. It is an int here, while
     * PlaceCodeListEntity and PcjlVOBean hold sflhpc as a String.
     */
    private int sflhpc;
    private String sfrw;
    /**
     * rwkssj and rwjssj are plain strings; no check here keeps the first before the second.
     */
    private String rwkssj;
    private String rwjssj;
    private String csId;
    private String csdz;
    private String csmc;
    private String csszqx;
    private String jwd;
    private String cslxId;
    private String cslxLxmc;

    public String getCsId() {
        return csId;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public String getCsmc() {
        return csmc;
    }

    public void setCsmc(String csmc) {
        this.csmc = csmc;
    }

    public String getRwkssj() {
        return rwkssj;
    }

    public void setRwkssj(String rwkssj) {
        this.rwkssj = rwkssj;
    }

    public String getRwjssj() {
        return rwjssj;
    }

    public void setRwjssj(String rwjssj) {
        this.rwjssj = rwjssj;
    }

    public String getSfrw() {
        return sfrw;
    }

    public void setSfrw(String sfrw) {
        this.sfrw = sfrw;
    }

    public String getRwId() {
        return rwId;
    }

    public void setRwId(String rwId) {
        this.rwId = rwId;
    }

    public String getCsdz() {
        return csdz;
    }

    public void setCsdz(String csdz) {
        this.csdz = csdz;
    }

    public String getJwd() {
        return jwd;
    }

    public void setJwd(String jwd) {
        this.jwd = jwd;
    }

    public String getCslxId() {
        return cslxId;
    }

    public void setCslxId(String cslxId) {
        this.cslxId = cslxId;
    }

    public String getCslxLxmc() {
        return cslxLxmc;
    }

    public void setCslxLxmc(String cslxLxmc) {
        this.cslxLxmc = cslxLxmc;
    }

    public int getSflhpc() {
        return sflhpc;
    }

    public void setSflhpc(int sflhpc) {
        this.sflhpc = sflhpc;
    }

    public String getRwms() {
        return rwms;
    }

    public void setRwms(String rwms) {
        this.rwms = rwms;
    }

    public String getRwmc() {
        return rwmc;
    }

    public void setRwmc(String rwmc) {
        this.rwmc = rwmc;
    }

    public String getCsszqx() {
        return csszqx;
    }

    public void setCsszqx(String csszqx) {
        this.csszqx = csszqx;
    }
}
