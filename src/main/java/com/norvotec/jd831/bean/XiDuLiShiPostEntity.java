/*
 * Holds a drug-use history record in flat form. It shares XiDuLiShiInfoEntity's field names, but
 * each coded item is a String and each multi-value item a List<String>. It also has fields the
 * other class lacks: the identifiers gkxxbh, xyrbh, yjztbh and ryyjzt, the fxgk list and a
 * data-source string. The class does no validation, defaulting or conversion; callers fill it
 * through the setters and read it through the getters. Every field stays null until its setter
 * runs.
 */
package com.norvotec.jd831.bean;

import java.util.List;

public class XiDuLiShiPostEntity {
    /**
     * gkxxbh, xyrbh, yjztbh and ryyjzt have no counterpart in XiDuLiShiInfoEntity, so copying
     * field by field from that class leaves them null.
     */
    private String gkxxbh;
    private String xyrbh;//涉毒人员编号
    private String yjztbh;
    private String ryyjzt;
    private String cjxdsj;//初次吸毒时间
    private String cjxdbchsj;//初次吸毒被查获时间
    private String qkqk;
    private String xdbjlKssj;
    private String xdbjlJssj;
    private String sfYtryqxd;
    private String ljjdcs;//累计戒毒次数
    /**
     * From here the coded fields are Strings where XiDuLiShiInfoEntity uses CodeNameEntity, and
     * nothing in either class converts between them, so a mapper must choose which value of each
     * CodeNameEntity to put here.
     */
    private String gkxxLjjdsj;
    private String gkxxZjxdcs;
    private String gkxxXdgsDst;
    private String gkxxXdgsDjt;
    private String gkxxXdgsDsh;
    /**
     * The List<String> fields match the List<CodeNameEntity> fields of XiDuLiShiInfoEntity one to
     * one by name, except fxgk, which appears only here.
     */
    private List<String> gkxxXdfs;//吸毒方式
    private List<String> gkxxDply;//毒品来源
    private List<String> gkxxXdcs;//吸毒场所
    private List<String> gkxxXdfw;
    private List<String> gkxxCcxdyy;//初次吸毒原因
    private List<String> gkxxXdzjly;//吸毒资金来源
    private List<String> gkxxJdhfmqxyy;
    private List<String> gkxxDpfxyyXlys;
    private List<String> gkxxDpfxyyStys;
    private List<String> gkxxDpfxyyShys;
    private List<String> fxgk;
    /**
     * sjLy is free text with no check, and like the identifiers above it has no counterpart in
     * XiDuLiShiInfoEntity.
     */
    private String sjLy;//数据来源

    public String getXyrbh() {
        return xyrbh;
    }

    public void setXyrbh(String xyrbh) {
        this.xyrbh = xyrbh;
    }

    public String getYjztbh() {
        return yjztbh;
    }

    public void setYjztbh(String yjztbh) {
        this.yjztbh = yjztbh;
    }

    public String getRyyjzt() {
        return ryyjzt;
    }

    public void setRyyjzt(String ryyjzt) {
        this.ryyjzt = ryyjzt;
    }

    public String getGkxxbh() {
        return gkxxbh;
    }

    public void setGkxxbh(String gkxxbh) {
        this.gkxxbh = gkxxbh;
    }

    public String getCjxdsj() {
        return cjxdsj;
    }

    public void setCjxdsj(String cjxdsj) {
        this.cjxdsj = cjxdsj;
    }

    public String getCjxdbchsj() {
        return cjxdbchsj;
    }

    public void setCjxdbchsj(String cjxdbchsj) {
        this.cjxdbchsj = cjxdbchsj;
    }

    public String getQkqk() {
        return qkqk;
    }

    public void setQkqk(String qkqk) {
        this.qkqk = qkqk;
    }

    public String getXdbjlKssj() {
        return xdbjlKssj;
    }

    public void setXdbjlKssj(String xdbjlKssj) {
        this.xdbjlKssj = xdbjlKssj;
    }

    public String getXdbjlJssj() {
        return xdbjlJssj;
    }

    public void setXdbjlJssj(String xdbjlJssj) {
        this.xdbjlJssj = xdbjlJssj;
    }

    public String getSfYtryqxd() {
        return sfYtryqxd;
    }

    public void setSfYtryqxd(String sfYtryqxd) {
        this.sfYtryqxd = sfYtryqxd;
    }

    /**
     * The count comes back as text, so a caller needing a number must parse it and handle null or
     * non-numeric values.
     */
    public String getLjjdcs() {
        return ljjdcs;
    }

    public void setLjjdcs(String ljjdcs) {
        this.ljjdcs = ljjdcs;
    }

    public String getGkxxLjjdsj() {
        return gkxxLjjdsj;
    }

    public void setGkxxLjjdsj(String gkxxLjjdsj) {
        this.gkxxLjjdsj = gkxxLjjdsj;
    }

    public String getGkxxZjxdcs() {
        return gkxxZjxdcs;
    }

    public void setGkxxZjxdcs(String gkxxZjxdcs) {
        this.gkxxZjxdcs = gkxxZjxdcs;
    }

    public String getGkxxXdgsDst() {
        return gkxxXdgsDst;
    }

    public void setGkxxXdgsDst(String gkxxXdgsDst) {
        this.gkxxXdgsDst = gkxxXdgsDst;
    }

    public String getGkxxXdgsDjt() {
        return gkxxXdgsDjt;
    }

    public void setGkxxXdgsDjt(String gkxxXdgsDjt) {
        this.gkxxXdgsDjt = gkxxXdgsDjt;
    }

    public String getGkxxXdgsDsh() {
        return gkxxXdgsDsh;
    }

    public void setGkxxXdgsDsh(String gkxxXdgsDsh) {
        this.gkxxXdgsDsh = gkxxXdgsDsh;
    }

    public List<String> getGkxxXdfs() {
        return gkxxXdfs;
    }

    /**
     * The setter keeps the caller's list itself, so a list changed after this call changes what is
     * later read from this object.
     */
    public void setGkxxXdfs(List<String> gkxxXdfs) {
        this.gkxxXdfs = gkxxXdfs;
    }

    public List<String> getGkxxDply() {
        return gkxxDply;
    }

    public void setGkxxDply(List<String> gkxxDply) {
        this.gkxxDply = gkxxDply;
    }

    public List<String> getGkxxXdcs() {
        return gkxxXdcs;
    }

    public void setGkxxXdcs(List<String> gkxxXdcs) {
        this.gkxxXdcs = gkxxXdcs;
    }

    public List<String> getGkxxXdfw() {
        return gkxxXdfw;
    }

    public void setGkxxXdfw(List<String> gkxxXdfw) {
        this.gkxxXdfw = gkxxXdfw;
    }

    public List<String> getGkxxCcxdyy() {
        return gkxxCcxdyy;
    }

    public void setGkxxCcxdyy(List<String> gkxxCcxdyy) {
        this.gkxxCcxdyy = gkxxCcxdyy;
    }

    public List<String> getGkxxXdzjly() {
        return gkxxXdzjly;
    }

    public void setGkxxXdzjly(List<String> gkxxXdzjly) {
        this.gkxxXdzjly = gkxxXdzjly;
    }

    public List<String> getGkxxJdhfmqxyy() {
        return gkxxJdhfmqxyy;
    }

    public void setGkxxJdhfmqxyy(List<String> gkxxJdhfmqxyy) {
        this.gkxxJdhfmqxyy = gkxxJdhfmqxyy;
    }

    public List<String> getGkxxDpfxyyXlys() {
        return gkxxDpfxyyXlys;
    }

    public void setGkxxDpfxyyXlys(List<String> gkxxDpfxyyXlys) {
        this.gkxxDpfxyyXlys = gkxxDpfxyyXlys;
    }

    public List<String> getGkxxDpfxyyStys() {
        return gkxxDpfxyyStys;
    }

    public void setGkxxDpfxyyStys(List<String> gkxxDpfxyyStys) {
        this.gkxxDpfxyyStys = gkxxDpfxyyStys;
    }

    public List<String> getGkxxDpfxyyShys() {
        return gkxxDpfxyyShys;
    }

    public void setGkxxDpfxyyShys(List<String> gkxxDpfxyyShys) {
        this.gkxxDpfxyyShys = gkxxDpfxyyShys;
    }

    public List<String> getFxgk() {
        return fxgk;
    }

    /**
     * setFxgk likewise stores the reference as given, so null and an empty list remain distinct
     * states.
     */
    public void setFxgk(List<String> fxgk) {
        this.fxgk = fxgk;
    }

    public String getSjLy() {
        return sjLy;
    }

    public void setSjLy(String sjLy) {
        this.sjLy = sjLy;
    }
}
