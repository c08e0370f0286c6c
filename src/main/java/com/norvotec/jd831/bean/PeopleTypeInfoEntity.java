/*
 * Holds a wider set of per-case values as private fields with direct getters and setters. None of
 * the accessors validates, defaults or copies its argument, so unset object fields read as null
 * and the two int fields read as 0. Lists of CodeNameEntity and SendFileEntity are stored and
 * returned by reference. Unlike PeopleInfoEntity and PerStatusSpInfoEntity, the class does not
 * implement Serializable, so Java serialization of an instance throws NotSerializableException.
 */
package com.norvotec.jd831.bean;

import java.util.List;

public class PeopleTypeInfoEntity {

    /**
     * bdrq : 收押时间(布控)
     * gkxxGrcrjb : 个人初次评估结果
     * chdwDwmc : 戒毒单位(矫正单位/禁毒单位)名称
     * chrq : 判决日期(结束日期)
     * jssj : 羁押时间
     */

    private String bdrq;
    /**
     * gkxxGrcrjb is typed as CodeNameEntity while most of its neighbours are Strings, so code that
     * fills it from a plain value must build a CodeNameEntity first.
     */
    private CodeNameEntity gkxxGrcrjb;
    private String chdwDwmc;
    private String chrq;
    private String jssj;
    private CodeNameEntity njjgdm;
    private String qhnxxdz;
    private String wfssJyaq;
    private String xdrychlxdm;
    private String xdrychlydm;
    private String bz;
    private String tjrxm;
    /**
     * zxsj, ryrq, rsrq, jdsj, fzrbh and fzrxm also exist in PeopleInfoEntity, and nothing links
     * the two copies, so each must be set on its own object.
     */
    private String zxsj;
    private String ejgkdQhdm;
    private String jdcs;
    private String yyxq;
    private String xdryfxzldm;
    private String pxdd;
    private String ryrq;
    private String fuxdwDwmc;
    private String ryyy;
    private String jdjg;
    private String rsrq;
    private String zhxdwDwmc;
    private String qjyy;
    private String fzrbh;
    private String zhxdwDwdz;
    private String jdsj;
    private String ywwczlmz;
    private String qjcsrq;
    private String sqkfqGlcs;
    /**
     * sfJrkfcs is a primitive int, so it defaults to 0 and can never be null, and a value that was
     * never set cannot be told apart from an explicit 0.
     */
    private int sfJrkfcs;
    private String qrrxm;
    private String fzrxm;
    /**
     * sfZyjd has the same primitive default, so an instance read before setSfZyjd runs reports 0.
     */
    private int sfZyjd;
    /**
     * gkxxDply is a list of CodeNameEntity held by reference; it is null until set, and any size,
     * including empty, is accepted.
     */
    private List<CodeNameEntity> gkxxDply;
    private String flwsbh;
    /**
     * ryyjzt is a String here, whereas PeopleInfoEntity declares ryyjzt as CodeNameEntity, so
     * copying between them needs an explicit conversion.
     */
    private String ryyjzt;
    /**
     * xys and zrs are separate SendFileEntity lists; nothing keeps them disjoint or ordered, and
     * each getter returns exactly the list last set.
     */
    private List<SendFileEntity> xys;
    private List<SendFileEntity> zrs;

    /**
     * 过矫的强制隔离戒毒的结束时间
     *
     * @return
     */
    public String getChrq() {
        // Returns the raw string, with no date parsing and no comparison against rsrq or jssj.
        return chrq;
    }

    public void setChrq(String chrq) {
        this.chrq = chrq;
    }

    /**
     * 过矫的特殊人员标签
     *
     * @return
     */
    public List<CodeNameEntity> getGkxxDply() {
        // Returns the list itself, so edits through the returned reference change this object's
        // state.
        return gkxxDply;
    }

    public void setGkxxDply(List<CodeNameEntity> gkxxDply) {
        this.gkxxDply = gkxxDply;
    }

    public String getChdwDwmc() {
        return chdwDwmc;
    }

    public void setChdwDwmc(String chdwDwmc) {
        this.chdwDwmc = chdwDwmc;
    }

    public CodeNameEntity getNjjgdm() {
        return njjgdm;
    }

    public void setNjjgdm(CodeNameEntity njjgdm) {
        this.njjgdm = njjgdm;
    }

    public String getQhnxxdz() {
        return qhnxxdz;
    }

    public void setQhnxxdz(String qhnxxdz) {
        this.qhnxxdz = qhnxxdz;
    }

    public String getWfssJyaq() {
        return wfssJyaq;
    }

    public void setWfssJyaq(String wfssJyaq) {
        this.wfssJyaq = wfssJyaq;
    }

    public String getXdrychlxdm() {
        return xdrychlxdm;
    }

    public void setXdrychlxdm(String xdrychlxdm) {
        this.xdrychlxdm = xdrychlxdm;
    }

    public String getXdrychlydm() {
        return xdrychlydm;
    }

    public void setXdrychlydm(String xdrychlydm) {
        this.xdrychlydm = xdrychlydm;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }


    public String getTjrxm() {
        return tjrxm;
    }

    public void setTjrxm(String tjrxm) {
        this.tjrxm = tjrxm;
    }

    public String getZxsj() {
        return zxsj;
    }

    public void setZxsj(String zxsj) {
        this.zxsj = zxsj;
    }

    public String getEjgkdQhdm() {
        return ejgkdQhdm;
    }

    public void setEjgkdQhdm(String ejgkdQhdm) {
        this.ejgkdQhdm = ejgkdQhdm;
    }

    public String getJdcs() {
        return jdcs;
    }

    public void setJdcs(String jdcs) {
        this.jdcs = jdcs;
    }


    public String getYyxq() {
        return yyxq;
    }

    public void setYyxq(String yyxq) {
        this.yyxq = yyxq;
    }

    public String getXdryfxzldm() {
        return xdryfxzldm;
    }

    public void setXdryfxzldm(String xdryfxzldm) {
        this.xdryfxzldm = xdryfxzldm;
    }

    public String getPxdd() {
        return pxdd;
    }

    public void setPxdd(String pxdd) {
        this.pxdd = pxdd;
    }

    public String getRyrq() {
        return ryrq;
    }

    public void setRyrq(String ryrq) {
        this.ryrq = ryrq;
    }

    public String getFuxdwDwmc() {
        return fuxdwDwmc;
    }

    public void setFuxdwDwmc(String fuxdwDwmc) {
        this.fuxdwDwmc = fuxdwDwmc;
    }

    public String getRyyy() {
        return ryyy;
    }

    public void setRyyy(String ryyy) {
        this.ryyy = ryyy;
    }


    public String getJdjg() {
        return jdjg;
    }

    public void setJdjg(String jdjg) {
        this.jdjg = jdjg;
    }


    public String getRsrq() {
        return rsrq;
    }

    public void setRsrq(String rsrq) {
        this.rsrq = rsrq;
    }


    public String getZhxdwDwmc() {
        return zhxdwDwmc;
    }

    public void setZhxdwDwmc(String zhxdwDwmc) {
        this.zhxdwDwmc = zhxdwDwmc;
    }


    public String getQjyy() {
        return qjyy;
    }

    public void setQjyy(String qjyy) {
        this.qjyy = qjyy;
    }


    public String getFzrbh() {
        return fzrbh;
    }

    public void setFzrbh(String fzrbh) {
        this.fzrbh = fzrbh;
    }


    public String getZhxdwDwdz() {
        return zhxdwDwdz;
    }

    public void setZhxdwDwdz(String zhxdwDwdz) {
        this.zhxdwDwdz = zhxdwDwdz;
    }


    public String getJdsj() {
        return jdsj;
    }

    public void setJdsj(String jdsj) {
        this.jdsj = jdsj;
    }


    public String getYwwczlmz() {
        return ywwczlmz;
    }

    public void setYwwczlmz(String ywwczlmz) {
        this.ywwczlmz = ywwczlmz;
    }

    public int getSfZyjd() {
        return sfZyjd;
    }

    public void setSfZyjd(int sfZyjd) {
        this.sfZyjd = sfZyjd;
    }

    public String getBdrq() {
        return bdrq;
    }

    public void setBdrq(String bdrq) {
        this.bdrq = bdrq;
    }

    public CodeNameEntity getGkxxGrcrjb() {
        return gkxxGrcrjb;
    }

    public void setGkxxGrcrjb(CodeNameEntity gkxxGrcrjb) {
        this.gkxxGrcrjb = gkxxGrcrjb;
    }

    public String getQjcsrq() {
        return qjcsrq;
    }

    public void setQjcsrq(String qjcsrq) {
        this.qjcsrq = qjcsrq;
    }


    public String getSqkfqGlcs() {
        return sqkfqGlcs;
    }

    public void setSqkfqGlcs(String sqkfqGlcs) {
        this.sqkfqGlcs = sqkfqGlcs;
    }

    public int getSfJrkfcs() {
        return sfJrkfcs;
    }

    public void setSfJrkfcs(int sfJrkfcs) {
        this.sfJrkfcs = sfJrkfcs;
    }

    /**
     * jssj is documented in the header block but, like every time value here, stays an unchecked
     * String.
     */
    public String getJssj() {
        return jssj;
    }

    public void setJssj(String jssj) {
        this.jssj = jssj;
    }

    public String getQrrxm() {
        return qrrxm;
    }

    public void setQrrxm(String qrrxm) {
        this.qrrxm = qrrxm;
    }

    public String getFzrxm() {
        return fzrxm;
    }

    public void setFzrxm(String fzrxm) {
        this.fzrxm = fzrxm;
    }

    public String getFlwsbh() {
        return flwsbh;
    }

    public void setFlwsbh(String flwsbh) {
        this.flwsbh = flwsbh;
    }

    public String getRyyjzt() {
        return ryyjzt;
    }

    public void setRyyjzt(String ryyjzt) {
        this.ryyjzt = ryyjzt;
    }

    public List<SendFileEntity> getXys() {
        return xys;
    }

    /**
     * Stores the caller's list object without copying it; passing null clears the field, and
     * setZrs never touches this list.
     */
    public void setXys(List<SendFileEntity> xys) {
        this.xys = xys;
    }

    public List<SendFileEntity> getZrs() {
        return zrs;
    }

    public void setZrs(List<SendFileEntity> zrs) {
        this.zrs = zrs;
    }
}
