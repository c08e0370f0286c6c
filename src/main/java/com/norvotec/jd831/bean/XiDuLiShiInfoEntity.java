/*
 * Holds a drug-use history record. It uses String fields for the time and count entries, single
 * CodeNameEntity values for five coded items, and lists of CodeNameEntity for multi-value items.
 * XiDuLiShiPostEntity in this package uses the same field names but keeps those coded items as
 * Strings and lists of Strings. Moving data between the two therefore means mapping each
 * CodeNameEntity to a String, which neither class does itself. All accessors just read or write a
 * field.
 */
package com.norvotec.jd831.bean;

import java.util.List;

public class XiDuLiShiInfoEntity {
    /**
     * The time fields, such as cjxdsj and cjxdbchsj, are Strings, so their format is whatever the
     * producer supplies and is not checked here.
     */
    private String cjxdsj;//初次吸毒时间
    private String cjxdbchsj;//初次吸毒被查获时间
    private String qkqk;
    private String xdbjlKssj;
    private String xdbjlJssj;
    private String sfYtryqxd;
    /**
     * ljjdcs is a count held as a String, so arithmetic on it needs parsing and must handle null,
     * empty or non-numeric text.
     */
    private String ljjdcs;//累计戒毒次数
    /**
     * The five single CodeNameEntity fields each hold one object and are null until set, so
     * callers must check for null before reading from them.
     */
    private CodeNameEntity gkxxLjjdsj;
    private CodeNameEntity gkxxZjxdcs;
    private CodeNameEntity gkxxXdgsDst;
    private CodeNameEntity gkxxXdgsDjt;
    private CodeNameEntity gkxxXdgsDsh;
    /**
     * Each List<CodeNameEntity> field holds several values and is null until set. Its setter
     * stores the caller's list itself, so later changes to that list show through the getter.
     */
    private List<CodeNameEntity> gkxxXdfs;//吸毒方式
    private List<CodeNameEntity> gkxxDply;//毒品来源
    private List<CodeNameEntity> gkxxXdcs;//吸毒场所
    private List<CodeNameEntity> gkxxXdfw;
    private List<CodeNameEntity> gkxxCcxdyy;//初次吸毒原因
    private List<CodeNameEntity> gkxxXdzjly;//吸毒资金来源
    private List<CodeNameEntity> gkxxJdhfmqxyy;
    private List<CodeNameEntity> gkxxDpfxyyXlys;
    private List<CodeNameEntity> gkxxDpfxyyStys;
    private List<CodeNameEntity> gkxxDpfxyyShys;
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

    public String getLjjdcs() {
        return ljjdcs;
    }

    public void setLjjdcs(String ljjdcs) {
        this.ljjdcs = ljjdcs;
    }

    /**
     * Where XiDuLiShiPostEntity's getGkxxLjjdsj returns a String, this getter returns the whole
     * CodeNameEntity object.
     */
    public CodeNameEntity getGkxxLjjdsj() {
        return gkxxLjjdsj;
    }

    public void setGkxxLjjdsj(CodeNameEntity gkxxLjjdsj) {
        this.gkxxLjjdsj = gkxxLjjdsj;
    }

    public CodeNameEntity getGkxxZjxdcs() {
        return gkxxZjxdcs;
    }

    public void setGkxxZjxdcs(CodeNameEntity gkxxZjxdcs) {
        this.gkxxZjxdcs = gkxxZjxdcs;
    }

    public CodeNameEntity getGkxxXdgsDst() {
        return gkxxXdgsDst;
    }

    public void setGkxxXdgsDst(CodeNameEntity gkxxXdgsDst) {
        this.gkxxXdgsDst = gkxxXdgsDst;
    }

    public CodeNameEntity getGkxxXdgsDjt() {
        return gkxxXdgsDjt;
    }

    public void setGkxxXdgsDjt(CodeNameEntity gkxxXdgsDjt) {
        this.gkxxXdgsDjt = gkxxXdgsDjt;
    }

    public CodeNameEntity getGkxxXdgsDsh() {
        return gkxxXdgsDsh;
    }

    public void setGkxxXdgsDsh(CodeNameEntity gkxxXdgsDsh) {
        this.gkxxXdgsDsh = gkxxXdgsDsh;
    }

    /**
     * The returned list is the stored object, not a copy, so a caller that adds or removes items
     * changes this record.
     */
    public List<CodeNameEntity> getGkxxXdfs() {
        return gkxxXdfs;
    }

    public void setGkxxXdfs(List<CodeNameEntity> gkxxXdfs) {
        this.gkxxXdfs = gkxxXdfs;
    }

    public List<CodeNameEntity> getGkxxDply() {
        return gkxxDply;
    }

    public void setGkxxDply(List<CodeNameEntity> gkxxDply) {
        this.gkxxDply = gkxxDply;
    }

    public List<CodeNameEntity> getGkxxXdcs() {
        return gkxxXdcs;
    }

    public void setGkxxXdcs(List<CodeNameEntity> gkxxXdcs) {
        this.gkxxXdcs = gkxxXdcs;
    }

    public List<CodeNameEntity> getGkxxXdfw() {
        return gkxxXdfw;
    }

    public void setGkxxXdfw(List<CodeNameEntity> gkxxXdfw) {
        this.gkxxXdfw = gkxxXdfw;
    }

    public List<CodeNameEntity> getGkxxCcxdyy() {
        return gkxxCcxdyy;
    }

    public void setGkxxCcxdyy(List<CodeNameEntity> gkxxCcxdyy) {
        this.gkxxCcxdyy = gkxxCcxdyy;
    }

    public List<CodeNameEntity> getGkxxXdzjly() {
        return gkxxXdzjly;
    }

    public void setGkxxXdzjly(List<CodeNameEntity> gkxxXdzjly) {
        this.gkxxXdzjly = gkxxXdzjly;
    }

    public List<CodeNameEntity> getGkxxJdhfmqxyy() {
        return gkxxJdhfmqxyy;
    }

    public void setGkxxJdhfmqxyy(List<CodeNameEntity> gkxxJdhfmqxyy) {
        this.gkxxJdhfmqxyy = gkxxJdhfmqxyy;
    }

    public List<CodeNameEntity> getGkxxDpfxyyXlys() {
        return gkxxDpfxyyXlys;
    }

    public void setGkxxDpfxyyXlys(List<CodeNameEntity> gkxxDpfxyyXlys) {
        this.gkxxDpfxyyXlys = gkxxDpfxyyXlys;
    }

    public List<CodeNameEntity> getGkxxDpfxyyStys() {
        return gkxxDpfxyyStys;
    }

    public void setGkxxDpfxyyStys(List<CodeNameEntity> gkxxDpfxyyStys) {
        this.gkxxDpfxyyStys = gkxxDpfxyyStys;
    }

    public List<CodeNameEntity> getGkxxDpfxyyShys() {
        return gkxxDpfxyyShys;
    }

    public void setGkxxDpfxyyShys(List<CodeNameEntity> gkxxDpfxyyShys) {
        this.gkxxDpfxyyShys = gkxxDpfxyyShys;
    }

}
