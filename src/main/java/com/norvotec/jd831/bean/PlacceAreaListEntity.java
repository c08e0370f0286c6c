/*
 * Holds one record of mostly String fields plus an int flag, two Object fields and a list of
 * strings, exposed through plain get/set pairs with no validation. It implements Serializable
 * without declaring a serialVersionUID, so the runtime computes one from the class shape, and
 * adding, removing or retyping a field makes older serialized forms unreadable. Serializing an
 * instance succeeds only if the runtime values in rwms and rwmc, and the tp list and its elements,
 * are themselves serializable.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;
import java.util.List;

public class PlacceAreaListEntity implements Serializable {

    private String csmc;
    private String cslxId;
    private String cslxLxmc;
    private String cslyLydm;
    private String cslyLymc;
    private String csfxdjDjdm;
    private String csfxdjDjmc;
    private String fzrId;
    private String fzrXm;
    /**
     * Primitive int, so an instance whose setter never ran reports 0, and an unset value cannot be
     * told apart from an explicit 0.
     */
    private int sfdj;
    private String xxdz;
    private String zxpcsj;
    private String ssdq;
    private String csszsf;
    private String csszds;
    private String csszqx;
    private String csczxz;
    private String csczcs;
    private String csdz;
    private String xcrwKsrq;
    private String xcrwJsrq;
    /**
     * Typed Object, so whatever the setter receives is stored unchanged; writing the instance with
     * ObjectOutputStream throws NotSerializableException if the class of either value is not
     * Serializable, and readers must check the runtime type before casting.
     */
    private Object rwms;
    private Object rwmc;
    private String id;
    /**
     * Null until setTp runs; the setter keeps the caller's list rather than a copy, so changes
     * made through getTp() or through the original reference both affect this instance.
     */
    private List<String> tp;



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCsmc() {
        return csmc;
    }

    public void setCsmc(String csmc) {
        this.csmc = csmc;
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

    public String getCslyLydm() {
        return cslyLydm;
    }

    public void setCslyLydm(String cslyLydm) {
        this.cslyLydm = cslyLydm;
    }

    public String getCslyLymc() {
        return cslyLymc;
    }

    public void setCslyLymc(String cslyLymc) {
        this.cslyLymc = cslyLymc;
    }

    public String getCsfxdjDjdm() {
        return csfxdjDjdm;
    }

    public void setCsfxdjDjdm(String csfxdjDjdm) {
        this.csfxdjDjdm = csfxdjDjdm;
    }

    public String getCsfxdjDjmc() {
        return csfxdjDjmc;
    }

    public void setCsfxdjDjmc(String csfxdjDjmc) {
        this.csfxdjDjmc = csfxdjDjmc;
    }

    public String getFzrId() {
        return fzrId;
    }

    public void setFzrId(String fzrId) {
        this.fzrId = fzrId;
    }

    public String getFzrXm() {
        return fzrXm;
    }

    public void setFzrXm(String fzrXm) {
        this.fzrXm = fzrXm;
    }

    public int getSfdj() {
        return sfdj;
    }

    public void setSfdj(int sfdj) {
        this.sfdj = sfdj;
    }

    public String getXxdz() {
        return xxdz;
    }

    public void setXxdz(String xxdz) {
        this.xxdz = xxdz;
    }

    public String getZxpcsj() {
        return zxpcsj;
    }

    public void setZxpcsj(String zxpcsj) {
        this.zxpcsj = zxpcsj;
    }

    public String getSsdq() {
        return ssdq;
    }

    public void setSsdq(String ssdq) {
        this.ssdq = ssdq;
    }

    public String getCsszsf() {
        return csszsf;
    }

    public void setCsszsf(String csszsf) {
        this.csszsf = csszsf;
    }

    public String getCsszds() {
        return csszds;
    }

    public void setCsszds(String csszds) {
        this.csszds = csszds;
    }

    public String getCsszqx() {
        return csszqx;
    }

    public void setCsszqx(String csszqx) {
        this.csszqx = csszqx;
    }

    public String getCsczxz() {
        return csczxz;
    }

    public void setCsczxz(String csczxz) {
        this.csczxz = csczxz;
    }

    public String getCsczcs() {
        return csczcs;
    }

    public void setCsczcs(String csczcs) {
        this.csczcs = csczcs;
    }

    public String getCsdz() {
        return csdz;
    }

    public void setCsdz(String csdz) {
        this.csdz = csdz;
    }

    public String getXcrwKsrq() {
        return xcrwKsrq;
    }

    public void setXcrwKsrq(String xcrwKsrq) {
        this.xcrwKsrq = xcrwKsrq;
    }

    public String getXcrwJsrq() {
        return xcrwJsrq;
    }

    public void setXcrwJsrq(String xcrwJsrq) {
        this.xcrwJsrq = xcrwJsrq;
    }

    public Object getRwms() {
        return rwms;
    }

    public void setRwms(Object rwms) {
        this.rwms = rwms;
    }

    public Object getRwmc() {
        return rwmc;
    }

    public void setRwmc(Object rwmc) {
        this.rwmc = rwmc;
    }

    public List<String> getTp() {
        return tp;
    }

    public void setTp(List<String> tp) {
        this.tp = tp;
    }
}
