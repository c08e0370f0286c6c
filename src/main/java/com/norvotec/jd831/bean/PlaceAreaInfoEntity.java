/*
 * Mutable data holder for one record. Each private field is reached through its own getter and
 * setter, which read or write it directly with no checks, conversion or copying. No method calls
 * another, so calls can come in any order, and an instance is filled and read back field by field.
 * The long and int fields read as 0 until set, while the String, Object and List fields read as
 * null.
 */
package com.norvotec.jd831.bean;

import java.util.List;

public class PlaceAreaInfoEntity {

    /**
     * A primitive long, so an id that was never set and an id of 0 both read as 0 and cannot be
     * told apart.
     */
    private long id;
    private String csmc;
    private long cslxId;
    private String cslxLxmc;
    /**
     * Declared as Object, unlike the String fields around it, so any value type can be stored; a
     * reader must check or cast the runtime type before use.
     */
    private Object cslyLydm;
    private String cslyLymc;
    private String csfxdjDjdm;
    private String csfxdjDjmc;
    private long fzrId;
    private String fzrXm;
    /**
     * sfdj and sfsc are int, so they hold 0 until set, and nothing here limits them to any range.
     */
    private int sfdj;
    private int sfsc;
    /**
     * cjsj and gxsj are kept as raw strings with no parsing, so any text format passes through
     * unchanged.
     */
    private String cjsj;
    private String gxsj;
    private long cjrId;
    private String cjrXm;
    private long gxrId;
    private String csszsf;
    private String csszds;
    private String csszqx;
    private String csczxz;
    private String csczcs;
    private String xxdz;
    /**
     * jwd is a single String; nothing here splits or parses it, so whatever format arrives is what
     * is returned.
     */
    private String jwd;
    private String csdz;
    private String csszsfSfmc;
    private String csszdsDsmc;
    private String csszqxQxmc;
    private String csszxzXzmc;
    private String csszsqSqmc;
    /**
     * The setter stores the list reference itself, not a copy, so later changes made through
     * either reference show in both places; a null passed in stays null.
     */
    private List<PlaceUserEntity> sdcsSyrDTOList;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCsmc() {
        return csmc;
    }

    public void setCsmc(String csmc) {
        this.csmc = csmc;
    }

    public long getCslxId() {
        return cslxId;
    }

    public void setCslxId(long cslxId) {
        this.cslxId = cslxId;
    }

    public String getCslxLxmc() {
        return cslxLxmc;
    }

    public void setCslxLxmc(String cslxLxmc) {
        this.cslxLxmc = cslxLxmc;
    }

    public Object getCslyLydm() {
        return cslyLydm;
    }

    public void setCslyLydm(Object cslyLydm) {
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

    public long getFzrId() {
        return fzrId;
    }

    public void setFzrId(long fzrId) {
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

    public int getSfsc() {
        return sfsc;
    }

    public void setSfsc(int sfsc) {
        this.sfsc = sfsc;
    }

    public String getCjsj() {
        return cjsj;
    }

    public void setCjsj(String cjsj) {
        this.cjsj = cjsj;
    }

    public String getGxsj() {
        return gxsj;
    }

    public void setGxsj(String gxsj) {
        this.gxsj = gxsj;
    }

    public long getCjrId() {
        return cjrId;
    }

    public void setCjrId(long cjrId) {
        this.cjrId = cjrId;
    }

    public String getCjrXm() {
        return cjrXm;
    }

    public void setCjrXm(String cjrXm) {
        this.cjrXm = cjrXm;
    }

    public long getGxrId() {
        return gxrId;
    }

    public void setGxrId(long gxrId) {
        this.gxrId = gxrId;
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

    public String getXxdz() {
        return xxdz;
    }

    public void setXxdz(String xxdz) {
        this.xxdz = xxdz;
    }

    public String getJwd() {
        return jwd;
    }

    public void setJwd(String jwd) {
        this.jwd = jwd;
    }

    public String getCsdz() {
        return csdz;
    }

    public void setCsdz(String csdz) {
        this.csdz = csdz;
    }

    public String getCsszsfSfmc() {
        return csszsfSfmc;
    }

    public void setCsszsfSfmc(String csszsfSfmc) {
        this.csszsfSfmc = csszsfSfmc;
    }

    public String getCsszdsDsmc() {
        return csszdsDsmc;
    }

    public void setCsszdsDsmc(String csszdsDsmc) {
        this.csszdsDsmc = csszdsDsmc;
    }

    public String getCsszqxQxmc() {
        return csszqxQxmc;
    }

    public void setCsszqxQxmc(String csszqxQxmc) {
        this.csszqxQxmc = csszqxQxmc;
    }

    public String getCsszxzXzmc() {
        return csszxzXzmc;
    }

    public void setCsszxzXzmc(String csszxzXzmc) {
        this.csszxzXzmc = csszxzXzmc;
    }

    public String getCsszsqSqmc() {
        return csszsqSqmc;
    }

    public void setCsszsqSqmc(String csszsqSqmc) {
        this.csszsqSqmc = csszsqSqmc;
    }

    /**
     * This accessor pair is named CssyrVOList while the field is sdcsSyrDTOList, so code that maps
     * by bean accessors sees a property called cssyrVOList and code that maps by field name sees
     * sdcsSyrDTOList.
     */
    public List<PlaceUserEntity> getCssyrVOList() {
        return sdcsSyrDTOList;
    }

    public void setCssyrVOList(List<PlaceUserEntity> sdcsSyrDTOList) {
        this.sdcsSyrDTOList = sdcsSyrDTOList;
    }
}
