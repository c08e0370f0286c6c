/*
 * Serializable holder of many independent values: mostly Strings, plus three CodeNameEntity
 * values, three lists of SendFileEntity and one int. Each accessor pair only reads or overwrites
 * its field, with no derived values, validation or cross-field rules, so values that sit side by
 * side can disagree unless callers keep them aligned. Java serialization of an instance also walks
 * the referenced CodeNameEntity and SendFileEntity objects, and those must be serializable at run
 * time for writeObject to succeed.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;
import java.util.List;

public class PeoStatusInfoEntity implements Serializable {
    private String bh;
    private String ejztbh;
    /**
     * ejztlx, salx and cwLx hold CodeNameEntity objects rather than strings. Each is null until
     * its setter runs, so reading a value inside one needs a null check first.
     */
    private CodeNameEntity ejztlx;
    /**
     * xyrbh and yjztbh also appear in PeoTypeYuJingEntity, but no code here links the two classes,
     * so copying between them is done field by field.
     */
    private String xyrbh;
    private String yjztbh;
    private String zhxdwDwmc;
    private String zhxdwDwdz;
    private String jdjg;
    /**
     * rsrq and the *sj fields are raw Strings with no parsing, so any format a caller supplies,
     * including empty text, is stored and returned unchanged.
     */
    private String rsrq;
    private String rsyy;
    private String bz;
    private String tjrxm;
    private String qrrxm;
    private String jssj;
    private String cgsj;
    private String zljg;
    private String zlsj;
    private String rysj;
    private String jsbyMc;
    private String swsj;
    private String swdd;
    private String swyy;
    private String qrsj;
    private String qksm;
    private String jldd;
    private String zxsj;
    private String wsh;
    private String jydd;
    private String djdw;
    private String ypxq;
    private String lqsj;
    private String rjsj;
    private String rjyy;
    private String lqrxm;
    private String hjdqydz;
    private String zxyy;
    private CodeNameEntity salx;
    private CodeNameEntity cwLx;

    /**
     * Each of the three file lists keeps the exact list object passed to its setter, and its
     * getter hands back that same object. A caller that later changes its list therefore also
     * changes this entity. The lists stay null, not empty, until set.
     */
    private List<SendFileEntity> ksws;
    private List<SendFileEntity> jsws;
    private List<SendFileEntity> hjdqyhj;


    private String ydgkqk;
    private String ydgklx;
    private String zxdbgdz;
    private String kssj;
    private String jzdxqdz;
    /**
     * A separate String: nothing in this class builds it from the other fields or updates it when
     * they change.
     */
    private String bgtjStr;
    /**
     * Primitive int, so an instance whose setSfQyhj was never called reports 0. The setter accepts
     * any int without a range check.
     */
    private int sfQyhj;// 判断是否迁移流入

    /**
     * Held as a String, unlike the int sfQyhj, so its value is whatever text was set, null by
     * default, and checks on it must compare strings.
     */
    private String sfBsgajg;// 是否拟管理公安机关
    private String cqwbdsj; // 超期未办结 变动时间
    private String gajgMc;// 公安机关名称

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getEjztbh() {
        return ejztbh;
    }

    public void setEjztbh(String ejztbh) {
        this.ejztbh = ejztbh;
    }

    public CodeNameEntity getEjztlx() {
        return ejztlx;
    }

    public void setEjztlx(CodeNameEntity ejztlx) {
        this.ejztlx = ejztlx;
    }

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

    public String getZhxdwDwmc() {
        return zhxdwDwmc;
    }

    public void setZhxdwDwmc(String zhxdwDwmc) {
        this.zhxdwDwmc = zhxdwDwmc;
    }

    public String getZhxdwDwdz() {
        return zhxdwDwdz;
    }

    public void setZhxdwDwdz(String zhxdwDwdz) {
        this.zhxdwDwdz = zhxdwDwdz;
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

    public String getRsyy() {
        return rsyy;
    }

    public void setRsyy(String rsyy) {
        this.rsyy = rsyy;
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

    public String getQrrxm() {
        return qrrxm;
    }

    public void setQrrxm(String qrrxm) {
        this.qrrxm = qrrxm;
    }

    public String getJssj() {
        return jssj;
    }

    public void setJssj(String jssj) {
        this.jssj = jssj;
    }

    public String getCgsj() {
        return cgsj;
    }

    public void setCgsj(String cgsj) {
        this.cgsj = cgsj;
    }

    public String getZljg() {
        return zljg;
    }

    public void setZljg(String zljg) {
        this.zljg = zljg;
    }

    public String getZlsj() {
        return zlsj;
    }

    public void setZlsj(String zlsj) {
        this.zlsj = zlsj;
    }

    public String getRysj() {
        return rysj;
    }

    public void setRysj(String rysj) {
        this.rysj = rysj;
    }

    public String getJsbyMc() {
        return jsbyMc;
    }

    public void setJsbyMc(String jsbyMc) {
        this.jsbyMc = jsbyMc;
    }

    public String getSwsj() {
        return swsj;
    }

    public void setSwsj(String swsj) {
        this.swsj = swsj;
    }

    public String getSwdd() {
        return swdd;
    }

    public void setSwdd(String swdd) {
        this.swdd = swdd;
    }

    public String getSwyy() {
        return swyy;
    }

    public void setSwyy(String swyy) {
        this.swyy = swyy;
    }

    public String getQrsj() {
        return qrsj;
    }

    public void setQrsj(String qrsj) {
        this.qrsj = qrsj;
    }

    public String getQksm() {
        return qksm;
    }

    public void setQksm(String qksm) {
        this.qksm = qksm;
    }

    public String getJldd() {
        return jldd;
    }

    public void setJldd(String jldd) {
        this.jldd = jldd;
    }

    public String getZxsj() {
        return zxsj;
    }

    public void setZxsj(String zxsj) {
        this.zxsj = zxsj;
    }

    public String getWsh() {
        return wsh;
    }

    public void setWsh(String wsh) {
        this.wsh = wsh;
    }

    public String getJydd() {
        return jydd;
    }

    public void setJydd(String jydd) {
        this.jydd = jydd;
    }

    public List<SendFileEntity> getKsws() {
        return ksws;
    }

    public void setKsws(List<SendFileEntity> ksws) {
        this.ksws = ksws;
    }

    public List<SendFileEntity> getJsws() {
        return jsws;
    }

    public void setJsws(List<SendFileEntity> jsws) {
        this.jsws = jsws;
    }

    public String getDjdw() {
        return djdw;
    }

    public void setDjdw(String djdw) {
        this.djdw = djdw;
    }

    public String getYpxq() {
        return ypxq;
    }

    public void setYpxq(String ypxq) {
        this.ypxq = ypxq;
    }

    public String getLqsj() {
        return lqsj;
    }

    public void setLqsj(String lqsj) {
        this.lqsj = lqsj;
    }

    public String getRjsj() {
        return rjsj;
    }

    public void setRjsj(String rjsj) {
        this.rjsj = rjsj;
    }

    public String getRjyy() {
        return rjyy;
    }

    public void setRjyy(String rjyy) {
        this.rjyy = rjyy;
    }

    public String getLqrxm() {
        return lqrxm;
    }

    public void setLqrxm(String lqrxm) {
        this.lqrxm = lqrxm;
    }

    public CodeNameEntity getSalx() {
        return salx;
    }

    public void setSalx(CodeNameEntity salx) {
        this.salx = salx;
    }

    public List<SendFileEntity> getHjdqyhj() {
        return hjdqyhj;
    }

    public void setHjdqyhj(List<SendFileEntity> hjdqyhj) {
        this.hjdqyhj = hjdqyhj;
    }

    public String getYdgkqk() {
        return ydgkqk;
    }

    public void setYdgkqk(String ydgkqk) {
        this.ydgkqk = ydgkqk;
    }

    public String getYdgklx() {
        return ydgklx;
    }

    public void setYdgklx(String ydgklx) {
        this.ydgklx = ydgklx;
    }

    public String getZxdbgdz() {
        return zxdbgdz;
    }

    public void setZxdbgdz(String zxdbgdz) {
        this.zxdbgdz = zxdbgdz;
    }

    public String getKssj() {
        return kssj;
    }

    public void setKssj(String kssj) {
        this.kssj = kssj;
    }

    public String getBgtjStr() {
        return bgtjStr;
    }

    public void setBgtjStr(String bgtjStr) {
        this.bgtjStr = bgtjStr;
    }

    /**
     * Named getSfQyhj rather than isSfQyhj because the property is an int, so JavaBeans
     * introspection sees an int property named sfQyhj.
     */
    public int getSfQyhj() {
        return sfQyhj;
    }

    public void setSfQyhj(int sfQyhj) {
        this.sfQyhj = sfQyhj;
    }

    public String getHjdqydz() {
        return hjdqydz;
    }

    public void setHjdqydz(String hjdqydz) {
        this.hjdqydz = hjdqydz;
    }

    public String getJzdxqdz() {
        return jzdxqdz;
    }

    public void setJzdxqdz(String jzdxqdz) {
        this.jzdxqdz = jzdxqdz;
    }

    public String getZxyy() {
        return zxyy;
    }

    public void setZxyy(String zxyy) {
        this.zxyy = zxyy;
    }

    public CodeNameEntity getCwLx() {
        return cwLx;
    }

    public void setCwLx(CodeNameEntity cwLx) {
        this.cwLx = cwLx;
    }

    public String getCqwbdsj() {
        return cqwbdsj;
    }

    public void setCqwbdsj(String cqwbdsj) {
        this.cqwbdsj = cqwbdsj;
    }

    public String getSfBsgajg() {
        return sfBsgajg;
    }

    public void setSfBsgajg(String sfBsgajg) {
        this.sfBsgajg = sfBsgajg;
    }


    public String getGajgMc() {
        return gajgMc;
    }

    public void setGajgMc(String gajgMc) {
        this.gajgMc = gajgMc;
    }
}
