/*
 * Holds one person's profile: identity and contact strings, coded attributes held as
 * CodeNameEntity objects, and two address blocks, each with an address string, address name,
 * police unit and five region-code strings, plus two lists of CodeNameEntity. Every accessor only
 * stores or returns its field, so values come back exactly as set, with null where nothing was set
 * and no check between related fields.
 */
package com.norvotec.jd831.bean;

import java.util.List;

public class DrugInfoEntity {


    /**
     * bh : 编号
     * xm : 姓名
     * yjztbh : 预警状态编号
     * cyzjdm : 成员证件代码
     * zjhm : 证件号码
     * csrq : 出生日期
     * bmch : 别名
     * xbdm : 性别代码  {"code":"性别大类代码","name":"性别大类名称","sjCode":"性别大类上级代码","sjName":"性别大类名称"}
     * mzdm : 民族代码
     * jggjdqdm : 籍贯
     * sg : 身高
     * xldm :  学历
     * xdryjyfsdm :  吸毒教育
     * hjdz : 户籍地址
     * hjdzDzmc :户籍地址地址名称
     * hjdzGajg :户籍地址公安机关
     * sjjzd : 居住地
     * sjjzdDzmc: 居住地地址名称
     * sjjzdGajg: 居住地公安机关
     * lxdh : 联系电话
     * hyzkdm : 婚姻状况代码
     * sfYfmjz : 是否有烦躁或精神症状
     * zzmm  :政治面貌
     * mqzt  : 目前状态
     * gzdwDwmc : 工作单位名称
     * lydpzlDpsczldm : 来源地排列  [{"code":"大类","name":"大类","sjCode":"上级大类代码","sjName":"上级大类名称"}]
     * hjdShenQhdm : 户籍地省区划代码
     * hjdShiQhdm : 户籍地市区划代码
     * hjdQxQhdm : 户籍地县区划代码
     * hjdXzQhdm : 户籍地乡镇区划代码
     * hjdSqQhdm : 户籍地社区区划代码
     * jzdShenQhdm : 居住地省区划代码
     * jzdShiQhdm : 居住地市区划代码
     * jzdQxQhdm : 居住地县区划代码
     * jzdXzQhdm : 居住地乡镇区划代码
     * jzdSqQhdm : 居住地社区区划代码
     */

    private String bh;
    private String xm;
    private String yjztbh;
    /**
     * Coded attributes such as cyzjdm, xbdm, mzdm, xldm, xdryjyfsdm, hyzkdm, zzmm and mqzt are
     * CodeNameEntity objects, not bare codes: the note for xbdm shows a nested object with code,
     * name, sjCode and sjName, matching that class's four fields. Reading a display name therefore
     * needs a null check on the object before getName().
     */
    private CodeNameEntity cyzjdm;
    private String zjhm;
    /**
     * csrq is a plain string; no date type or format is enforced, so parsing and any age
     * calculation belong to the caller.
     */
    private String csrq;
    private String bmch;
    private CodeNameEntity xbdm;
    private CodeNameEntity mzdm;
    /**
     * jggjdqdm is noted among the codes yet stored as a plain string, unlike the CodeNameEntity
     * fields around it, so it carries no name or parent code.
     */
    private String jggjdqdm;
    private String sg;
    private CodeNameEntity xldm;
    private CodeNameEntity xdryjyfsdm;
    /**
     * hjdz, hjdzDzmc and hjdzGajg make up the registered-address block, and sjjzd, sjjzdDzmc and
     * sjjzdGajg make up the residence block. Each string is set on its own, so changing one does
     * not update the others or the matching region codes below.
     */
    private String hjdz;
    private String hjdzDzmc;
    private String hjdzGajg;
    private String sjjzd;
    private String sjjzdDzmc;
    private String sjjzdGajg;
    private String lxdh;
    private CodeNameEntity hyzkdm;
    /**
     * sfYfmjz is a string, not a boolean, so whatever marker the source sends is kept as is and
     * callers decide how to read it.
     */
    private String sfYfmjz;
    private CodeNameEntity zzmm;
    private CodeNameEntity mqzt;
    private String gzdwDwmc;
    /**
     * lydpzlDpsczldm follows the noted code/name/sjCode/sjName layout per entry; it starts null,
     * and the setter keeps the caller's list rather than a copy.
     */
    private List<CodeNameEntity> lydpzlDpsczldm;
    /**
     * The hjd region codes run from province down to community in five separate strings, parallel
     * to the five jzd codes after them; nothing checks that a lower level lies within the higher
     * one or that the set matches the address text.
     */
    private String hjdShenQhdm;
    private String hjdShiQhdm;
    private String hjdQxQhdm;
    private String hjdXzQhdm;
    private String hjdSqQhdm;
    private String jzdShenQhdm;
    private String jzdShiQhdm;
    private String jzdQxQhdm;
    private String jzdXzQhdm;
    private String jzdSqQhdm;
    /**
     * ryyjzt is not in the field notes above; it is a plain string held apart from yjztbh, and no
     * code links the two.
     */
    private String ryyjzt;
    /**
     * jn is not in the field notes; like the other list it is null until set.
     */
    private List<CodeNameEntity> jn;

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

    public String getYjztbh() {
        return yjztbh;
    }

    public void setYjztbh(String yjztbh) {
        this.yjztbh = yjztbh;
    }

    public CodeNameEntity getCyzjdm() {
        return cyzjdm;
    }

    public void setCyzjdm(CodeNameEntity cyzjdm) {
        this.cyzjdm = cyzjdm;
    }

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public String getCsrq() {
        return csrq;
    }

    public void setCsrq(String csrq) {
        this.csrq = csrq;
    }

    public String getBmch() {
        return bmch;
    }

    public void setBmch(String bmch) {
        this.bmch = bmch;
    }

    public CodeNameEntity getXbdm() {
        return xbdm;
    }

    public void setXbdm(CodeNameEntity xbdm) {
        this.xbdm = xbdm;
    }

    public CodeNameEntity getMzdm() {
        return mzdm;
    }

    public void setMzdm(CodeNameEntity mzdm) {
        this.mzdm = mzdm;
    }

    public String getJggjdqdm() {
        return jggjdqdm;
    }

    public void setJggjdqdm(String jggjdqdm) {
        this.jggjdqdm = jggjdqdm;
    }

    public String getSg() {
        return sg;
    }

    public void setSg(String sg) {
        this.sg = sg;
    }

    public CodeNameEntity getXldm() {
        return xldm;
    }

    public void setXldm(CodeNameEntity xldm) {
        this.xldm = xldm;
    }

    public CodeNameEntity getXdryjyfsdm() {
        return xdryjyfsdm;
    }

    public void setXdryjyfsdm(CodeNameEntity xdryjyfsdm) {
        this.xdryjyfsdm = xdryjyfsdm;
    }

    public String getHjdz() {
        return hjdz;
    }

    public void setHjdz(String hjdz) {
        this.hjdz = hjdz;
    }

    public String getHjdzDzmc() {
        return hjdzDzmc;
    }

    public void setHjdzDzmc(String hjdzDzmc) {
        this.hjdzDzmc = hjdzDzmc;
    }

    public String getHjdzGajg() {
        return hjdzGajg;
    }

    public void setHjdzGajg(String hjdzGajg) {
        this.hjdzGajg = hjdzGajg;
    }

    public String getSjjzd() {
        return sjjzd;
    }

    public void setSjjzd(String sjjzd) {
        this.sjjzd = sjjzd;
    }

    public String getSjjzdDzmc() {
        return sjjzdDzmc;
    }

    public void setSjjzdDzmc(String sjjzdDzmc) {
        this.sjjzdDzmc = sjjzdDzmc;
    }

    public String getSjjzdGajg() {
        return sjjzdGajg;
    }

    public void setSjjzdGajg(String sjjzdGajg) {
        this.sjjzdGajg = sjjzdGajg;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public CodeNameEntity getHyzkdm() {
        return hyzkdm;
    }

    public void setHyzkdm(CodeNameEntity hyzkdm) {
        this.hyzkdm = hyzkdm;
    }

    public String getSfYfmjz() {
        return sfYfmjz;
    }

    public void setSfYfmjz(String sfYfmjz) {
        this.sfYfmjz = sfYfmjz;
    }

    public CodeNameEntity getZzmm() {
        return zzmm;
    }

    public void setZzmm(CodeNameEntity zzmm) {
        this.zzmm = zzmm;
    }

    public CodeNameEntity getMqzt() {
        return mqzt;
    }

    public void setMqzt(CodeNameEntity mqzt) {
        this.mqzt = mqzt;
    }

    public String getGzdwDwmc() {
        return gzdwDwmc;
    }

    public void setGzdwDwmc(String gzdwDwmc) {
        this.gzdwDwmc = gzdwDwmc;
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

    public String getJzdShenQhdm() {
        return jzdShenQhdm;
    }

    public void setJzdShenQhdm(String jzdShenQhdm) {
        this.jzdShenQhdm = jzdShenQhdm;
    }

    public String getJzdShiQhdm() {
        return jzdShiQhdm;
    }

    public void setJzdShiQhdm(String jzdShiQhdm) {
        this.jzdShiQhdm = jzdShiQhdm;
    }

    public String getJzdQxQhdm() {
        return jzdQxQhdm;
    }

    public void setJzdQxQhdm(String jzdQxQhdm) {
        this.jzdQxQhdm = jzdQxQhdm;
    }

    public String getJzdXzQhdm() {
        return jzdXzQhdm;
    }

    public void setJzdXzQhdm(String jzdXzQhdm) {
        this.jzdXzQhdm = jzdXzQhdm;
    }

    public String getJzdSqQhdm() {
        return jzdSqQhdm;
    }

    public void setJzdSqQhdm(String jzdSqQhdm) {
        this.jzdSqQhdm = jzdSqQhdm;
    }

    public String getRyyjzt() {
        return ryyjzt;
    }

    public void setRyyjzt(String ryyjzt) {
        this.ryyjzt = ryyjzt;
    }

    public List<CodeNameEntity> getLydpzlDpsczldm() {
        return lydpzlDpsczldm;
    }

    /**
     * Stores the passed list itself, so later edits through either reference show in both places.
     */
    public void setLydpzlDpsczldm(List<CodeNameEntity> lydpzlDpsczldm) {
        this.lydpzlDpsczldm = lydpzlDpsczldm;
    }

    public List<CodeNameEntity> getJn() {
        return jn;
    }

    public void setJn(List<CodeNameEntity> jn) {
        this.jn = jn;
    }
}
