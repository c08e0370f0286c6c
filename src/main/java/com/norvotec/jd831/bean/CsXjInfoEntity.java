/*
 * Carries one record of fourteen string fields and two lists of SearchEntity, each read and
 * written by an accessor that only stores or returns its field. Nothing here checks formats,
 * relates one field to another or fills a default, so every field is null until its setter runs.
 */
package com.norvotec.jd831.bean;

import java.util.List;

public class CsXjInfoEntity {

    /**
     * bh : 入组地区编号
     * xjRq : 最近一次戒断巩固期谈话期
     * qjRq : 最近一次离开戒验场所日期
     * jdsMc : 戒毒所名称
     * xm : 姓名
     * xbdm : 性别代码
     * zjhm : 证件号码
     * jtzz : 家庭住址
     * jcrq : 解除日期
     * csGkfsString : 访问戒毒所信息
     * czXm : 最近一次社区戒毒康复责任人
     * ryGkxxbh : 最近一次隔离戒毒场所信息编号
     * ryYjztbh : 最近一次人员预警状态
     * ryyjzt : 最近一次人员预警状态名称
     */

    private String bh;
    /**
     * Date fields such as xjRq, qjRq and jcrq are raw strings, so any date format passes through
     * unchanged and callers must parse and compare them themselves.
     */
    private String xjRq;
    private String qjRq;
    private String jdsMc;
    private String xm;
    private String xbdm;
    private String zjhm;
    private String jtzz;
    private String jcrq;
    /**
     * csGkfsString is one flat string rather than a list, so any structure inside it is left to
     * the code that builds or reads it.
     */
    private String csGkfsString;
    private String czXm;
    private String ryGkxxbh;
    /**
     * ryYjztbh and ryyjzt are set separately; nothing keeps the status number and its name in
     * step, so updating one leaves the other as it was.
     */
    private String ryYjztbh;
    private String ryyjzt;
    /**
     * Both lists start null rather than empty, and the setters keep the caller's list reference,
     * so readers must handle null and will see later changes made to that list.
     */
    private List<SearchEntity> csxjZp;
    private List<SearchEntity> qjYcWj;

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getXjRq() {
        return xjRq;
    }

    public void setXjRq(String xjRq) {
        this.xjRq = xjRq;
    }

    public String getQjRq() {
        return qjRq;
    }

    public void setQjRq(String qjRq) {
        this.qjRq = qjRq;
    }

    public String getJdsMc() {
        return jdsMc;
    }

    public void setJdsMc(String jdsMc) {
        this.jdsMc = jdsMc;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getXbdm() {
        return xbdm;
    }

    public void setXbdm(String xbdm) {
        this.xbdm = xbdm;
    }

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public String getJtzz() {
        return jtzz;
    }

    public void setJtzz(String jtzz) {
        this.jtzz = jtzz;
    }

    public String getJcrq() {
        return jcrq;
    }

    public void setJcrq(String jcrq) {
        this.jcrq = jcrq;
    }

    public List<SearchEntity> getCsxjZp() {
        return csxjZp;
    }

    public void setCsxjZp(List<SearchEntity> csxjZp) {
        this.csxjZp = csxjZp;
    }

    public List<SearchEntity> getQjYcWj() {
        return qjYcWj;
    }

    public void setQjYcWj(List<SearchEntity> qjYcWj) {
        this.qjYcWj = qjYcWj;
    }

    public String getCsGkfsString() {
        return csGkfsString;
    }

    public void setCsGkfsString(String csGkfsString) {
        this.csGkfsString = csGkfsString;
    }

    public String getCzXm() {
        return czXm;
    }

    public void setCzXm(String czXm) {
        this.czXm = czXm;
    }

    public String getRyGkxxbh() {
        return ryGkxxbh;
    }

    public void setRyGkxxbh(String ryGkxxbh) {
        this.ryGkxxbh = ryGkxxbh;
    }

    public String getRyYjztbh() {
        return ryYjztbh;
    }

    public void setRyYjztbh(String ryYjztbh) {
        this.ryYjztbh = ryYjztbh;
    }

    public String getRyyjzt() {
        return ryyjzt;
    }

    public void setRyyjzt(String ryyjzt) {
        this.ryyjzt = ryyjzt;
    }
}
