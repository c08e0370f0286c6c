package com.norvotec.jd831.bean;

import java.io.Serializable;

/**
 * Flat record for one 查获 entry. Every field is a String, so an instance can go through Java
 * serialization whole. No serialVersionUID is declared, so the runtime derives one from the class
 * shape. Adding, removing or renaming a field changes that value, and data written before such a
 * change will not read back.
 */
public class ChaHuoListEntity implements Serializable {
    /*
     *  bh (string, optional): 编号 ,
         xyrbh (string, optional): 案事件审批嫌疑人编号 ,
         xm (string, optional): 姓名 ,
         zjhm (string, optional): 证件号码 ,
         nwRylxDm (string, optional): 内网人员类型代码 ,
         nwRylxMc (string, optional): 内网人员类型名称 ,
         chgxsj (string, optional): 查获归现时间 ,
         ryyjzt (string, optional): 人员预警状态 ,
         yjztmc (string, optional): 预警状态名称 ,
         lxKssj (string, optional): 处罚开始时间 ,
         ajmc (string, optional): 案件名称 ,
         chsj (string, optional): 查获时间 ,
         chrmc (string, optional): 抓获人员民警名称 ,
         chdd (string, optional): 查获地点 ,
         chdw (string, optional): 抓获机构 ,
         wfss (string, optional): 违法事实 ,
         wfzj (string, optional): 违法证据 ,
         grgs (string, optional): 个人供述 ,
         sjLy (string, optional): 数据来源 ,
         hjdShenQhdm (string, optional): 户籍地省区划代码 ,
         hjdShiQhdm (string, optional): 户籍地市区划代码 ,
         hjdQxQhdm (string, optional): 户籍地县区划代码 ,
         hjdXzQhdm (string, optional): 户籍地乡镇区划代码 ,
         hjdSqQhd (string, optional): 户籍地社区区划代码 ,
         hjd (string, optional): 户籍地 ,
     * */

    private String bh;
    private String xyrbh;
    private String xm;
    private String zjhm;
    private String nwRylxDm;
    private String nwRylxMc;
    /**
     * chgxsj, lxKssj and chsj are times kept as raw strings. Nothing here parses or checks their
     * format, so callers must handle null, empty or unparseable values themselves.
     */
    private String chgxsj;
    /**
     * ryyjzt holds the warning status and yjztmc its display name. They are set independently, so
     * either can be present without the other.
     */
    private String ryyjzt;
    private String yjztmc;
    private String lxKssj;
    private String ajmc;
    private String chsj;
    private String chrmc;
    private String chdd;
    private String chdw;
    private String wfss;
    private String wfzj;
    private String grgs;
    private String sjLy;
    /**
     * The household-register region is split into five separate code strings, from province down
     * to community, alongside the free-text hjd. Nothing here keeps the levels consistent with
     * each other or with hjd, and any of them may be null.
     */
    private String hjdShenQhdm;
    private String hjdShiQhdm;
    private String hjdQxQhdm;
    private String hjdXzQhdm;
    /**
     * The field and its accessors are spelled hjdSqQhd. A name-based mapper binds to that exact
     * key, so renaming it changes which value gets filled.
     */
    private String hjdSqQhd;
    private String hjd;




    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getXyrbh() {
        return xyrbh;
    }

    public void setXyrbh(String xyrbh) {
        this.xyrbh = xyrbh;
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

    public String getNwRylxDm() {
        return nwRylxDm;
    }

    public void setNwRylxDm(String nwRylxDm) {
        this.nwRylxDm = nwRylxDm;
    }

    public String getNwRylxMc() {
        return nwRylxMc;
    }

    public void setNwRylxMc(String nwRylxMc) {
        this.nwRylxMc = nwRylxMc;
    }

    public String getChgxsj() {
        return chgxsj;
    }

    public void setChgxsj(String chgxsj) {
        this.chgxsj = chgxsj;
    }

    public String getRyyjzt() {
        return ryyjzt;
    }

    public void setRyyjzt(String ryyjzt) {
        this.ryyjzt = ryyjzt;
    }

    public String getYjztmc() {
        return yjztmc;
    }

    public void setYjztmc(String yjztmc) {
        this.yjztmc = yjztmc;
    }

    public String getLxKssj() {
        return lxKssj;
    }

    public void setLxKssj(String lxKssj) {
        this.lxKssj = lxKssj;
    }

    public String getAjmc() {
        return ajmc;
    }

    public void setAjmc(String ajmc) {
        this.ajmc = ajmc;
    }

    public String getChsj() {
        return chsj;
    }

    public void setChsj(String chsj) {
        this.chsj = chsj;
    }

    public String getChrmc() {
        return chrmc;
    }

    public void setChrmc(String chrmc) {
        this.chrmc = chrmc;
    }

    public String getChdd() {
        return chdd;
    }

    public void setChdd(String chdd) {
        this.chdd = chdd;
    }

    public String getChdw() {
        return chdw;
    }

    public void setChdw(String chdw) {
        this.chdw = chdw;
    }

    public String getWfss() {
        return wfss;
    }

    public void setWfss(String wfss) {
        this.wfss = wfss;
    }

    public String getWfzj() {
        return wfzj;
    }

    public void setWfzj(String wfzj) {
        this.wfzj = wfzj;
    }

    public String getGrgs() {
        return grgs;
    }

    public void setGrgs(String grgs) {
        this.grgs = grgs;
    }

    public String getSjLy() {
        return sjLy;
    }

    public void setSjLy(String sjLy) {
        this.sjLy = sjLy;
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

    public String getHjdSqQhd() {
        return hjdSqQhd;
    }

    public void setHjdSqQhd(String hjdSqQhd) {
        this.hjdSqQhd = hjdSqQhd;
    }

    public String getHjd() {
        return hjd;
    }

    public void setHjd(String hjd) {
        this.hjd = hjd;
    }
}
