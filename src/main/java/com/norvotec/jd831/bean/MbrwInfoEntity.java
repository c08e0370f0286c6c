/*
 * Serializable record of one task: identifiers, text fields, start and end times kept as strings,
 * several CodeNameEntity codes, four lists of SendFileEntity attachments, a list of names, a list
 * of SjsjNrBean entries and an int wcfs. Getters and setters pass values straight through, and
 * list setters keep the caller's list reference, so edits made to a list after setting it show
 * through the getter. Since the class is Serializable, writing an instance out throws
 * NotSerializableException if a CodeNameEntity, SendFileEntity or SjsjNrBean it holds is not
 * serializable.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;
import java.util.List;

public class MbrwInfoEntity implements Serializable {
    private String bh;
    private String bzBh;
    private String mbBh;
    //任务类型
    private CodeNameEntity rwlx;

    private String rwmc;
    private String rwyq;
    private String zrdwdm;
    private String zrdwmc;
    /**
     * kssj and jssj are plain Strings, so nothing here checks their format or that the start comes
     * before the end.
     */
    private String kssj;
    private String jssj;
    private CodeNameEntity pfms;

    /**
     * rwfz is text too; using it as a number needs parsing and a plan for null or bad input.
     */
    private String rwfz;
    /**
     * xgwj, xgzl, hdzp and hdsp share one element type, so only the field a file is put in tells
     * the four groups apart.
     */
    private List<SendFileEntity> xgwj;
    private List<SendFileEntity> xgzl;
    private List<SendFileEntity> hdzp;
    private List<SendFileEntity> hdsp;
    /**
     * zlmcs holds plain strings and is not tied to any of the file lists above; keeping it in step
     * with them is up to callers.
     */
    private List<String> zlmcs;

    private String zfdwmc;
    private String zfrxm;
    private String zfrdh;
    private List<SjsjNrBean> sjsjnr;
    /**
     * wcfs is a primitive int and reads 0 until set, while the object fields read null until set.
     */
    private int wcfs;
    private String bz;
    //任务描述
    private CodeNameEntity rwms;
    //周期频率
    private CodeNameEntity zqpl;

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getBzBh() {
        return bzBh;
    }

    public void setBzBh(String bzBh) {
        this.bzBh = bzBh;
    }

    public String getMbBh() {
        return mbBh;
    }

    public void setMbBh(String mbBh) {
        this.mbBh = mbBh;
    }

    public CodeNameEntity getRwlx() {
        return rwlx;
    }

    public void setRwlx(CodeNameEntity rwlx) {
        this.rwlx = rwlx;
    }

    public String getRwmc() {
        return rwmc;
    }

    public void setRwmc(String rwmc) {
        this.rwmc = rwmc;
    }

    public String getRwyq() {
        return rwyq;
    }

    public void setRwyq(String rwyq) {
        this.rwyq = rwyq;
    }

    public String getZrdwdm() {
        return zrdwdm;
    }

    public void setZrdwdm(String zrdwdm) {
        this.zrdwdm = zrdwdm;
    }

    public String getZrdwmc() {
        return zrdwmc;
    }

    public void setZrdwmc(String zrdwmc) {
        this.zrdwmc = zrdwmc;
    }

    public String getKssj() {
        return kssj;
    }

    public void setKssj(String kssj) {
        this.kssj = kssj;
    }

    public String getJssj() {
        return jssj;
    }

    public void setJssj(String jssj) {
        this.jssj = jssj;
    }

    public CodeNameEntity getPfms() {
        return pfms;
    }

    public void setPfms(CodeNameEntity pfms) {
        this.pfms = pfms;
    }

    public String getRwfz() {
        return rwfz;
    }

    public void setRwfz(String rwfz) {
        this.rwfz = rwfz;
    }

    public List<SendFileEntity> getXgwj() {
        return xgwj;
    }

    public void setXgwj(List<SendFileEntity> xgwj) {
        this.xgwj = xgwj;
    }

    public List<SendFileEntity> getXgzl() {
        return xgzl;
    }

    public void setXgzl(List<SendFileEntity> xgzl) {
        this.xgzl = xgzl;
    }

    public List<SendFileEntity> getHdzp() {
        return hdzp;
    }

    public void setHdzp(List<SendFileEntity> hdzp) {
        this.hdzp = hdzp;
    }

    public List<SendFileEntity> getHdsp() {
        return hdsp;
    }

    public void setHdsp(List<SendFileEntity> hdsp) {
        this.hdsp = hdsp;
    }

    public List<String> getZlmcs() {
        return zlmcs;
    }

    public void setZlmcs(List<String> zlmcs) {
        this.zlmcs = zlmcs;
    }

    public String getZfdwmc() {
        return zfdwmc;
    }

    public void setZfdwmc(String zfdwmc) {
        this.zfdwmc = zfdwmc;
    }

    public String getZfrxm() {
        return zfrxm;
    }

    public void setZfrxm(String zfrxm) {
        this.zfrxm = zfrxm;
    }

    public String getZfrdh() {
        return zfrdh;
    }

    public void setZfrdh(String zfrdh) {
        this.zfrdh = zfrdh;
    }

    public List<SjsjNrBean> getSjsjnr() {
        return sjsjnr;
    }

    public void setSjsjnr(List<SjsjNrBean> sjsjnr) {
        this.sjsjnr = sjsjnr;
    }

    public int getWcfs() {
        return wcfs;
    }

    public void setWcfs(int wcfs) {
        this.wcfs = wcfs;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public CodeNameEntity getRwms() {
        return rwms;
    }

    public void setRwms(CodeNameEntity rwms) {
        this.rwms = rwms;
    }

    public CodeNameEntity getZqpl() {
        return zqpl;
    }

    public void setZqpl(CodeNameEntity zqpl) {
        this.zqpl = zqpl;
    }
}
