/*
 * Carries one list row as a mutable JavaBean whose fields are read and written directly through
 * paired getters and setters, with no checks or conversion. One class serves both kinds told apart
 * by wgType. The fields grouped under the unreported-only marker therefore stay null on rows of
 * the other kind unless something sets them. No constructor is declared, so a new instance starts
 * with every field null.
 */
package com.norvotec.jd831.bean;

import java.util.List;

public class WeiBaoGaoListEntity {

    private String bh;
    private String xyrbh;
    /**
     * Because this is only a String, the class does not restrict it to the two kinds. Code that
     * reads it must handle any other value, including null.
     */
    private String wgType;//区分违规约定XYD和未报告WBG

    private String wgString;//违规性质
    private String approval;//上级部门是否可以查看(0-否 1-是)
    /**
     * 安管走访对象信息
     */
    private String xm;
    private String gmsfhm;
    private String xbdm;

    private String wfsj;//违法时间
    private String bz;//备注
    private String gajg;//处理机关
    private String wgxw;//违规行为

    //未报告字段
    private String jggjdqdm;//异常活动地区代码
    private String jcbh;//线索举报编号
    private String lrrbh;//录入人编号

    private String lrrxm;//录入人名字

    private String yjztmc;//研判状态名称
    private String yjztbh;//研判状态编号
    /**
     * yxsj and lateReportTime are text, so any parsing or comparing of a record against its
     * deadline happens outside this class.
     */
    private String yxsj;//记录有效时间
    private String lateReportTime;//迟报期限

    private String jclx;
    private String jcr;

    /**
     * setFjList stores the list reference as passed, and getFjList returns that same list. Items
     * added or removed through either side therefore change what this entity reports. The field is
     * null until set.
     */
    private List<SendFileEntity> fjList;

    public String getWgType() {
        return wgType;
    }

    /**
     * This assigns only wgType and neither clears nor fills the fields that apply to one kind, so
     * switching the kind leaves earlier values in place.
     */
    public void setWgType(String wgType) {
        this.wgType = wgType;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getGmsfhm() {
        return gmsfhm;
    }

    public void setGmsfhm(String gmsfhm) {
        this.gmsfhm = gmsfhm;
    }

    public String getXbdm() {
        return xbdm;
    }

    public void setXbdm(String xbdm) {
        this.xbdm = xbdm;
    }

    public String getJggjdqdm() {
        return jggjdqdm;
    }

    public void setJggjdqdm(String jggjdqdm) {
        this.jggjdqdm = jggjdqdm;
    }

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

    public String getWfsj() {
        return wfsj;
    }

    public void setWfsj(String wfsj) {
        this.wfsj = wfsj;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getGajg() {
        return gajg;
    }

    public void setGajg(String gajg) {
        this.gajg = gajg;
    }

    public String getWgxw() {
        return wgxw;
    }

    public void setWgxw(String wgxw) {
        this.wgxw = wgxw;
    }

    public String getApproval() {
        return approval;
    }

    public void setApproval(String approval) {
        this.approval = approval;
    }

    public String getWgString() {
        return wgString;
    }

    public void setWgString(String wgString) {
        this.wgString = wgString;
    }

    public String getLrrxm() {
        return lrrxm;
    }

    public void setLrrxm(String lrrxm) {
        this.lrrxm = lrrxm;
    }

    public String getYjztmc() {
        return yjztmc;
    }

    public void setYjztmc(String yjztmc) {
        this.yjztmc = yjztmc;
    }

    public String getLateReportTime() {
        return lateReportTime;
    }

    public void setLateReportTime(String lateReportTime) {
        this.lateReportTime = lateReportTime;
    }

    public String getYxsj() {
        return yxsj;
    }

    public void setYxsj(String yxsj) {
        this.yxsj = yxsj;
    }

    public String getJclx() {
        return jclx;
    }

    public void setJclx(String jclx) {
        this.jclx = jclx;
    }

    public String getJcr() {
        return jcr;
    }

    public void setJcr(String jcr) {
        this.jcr = jcr;
    }

    public List<SendFileEntity> getFjList() {
        return fjList;
    }

    public void setFjList(List<SendFileEntity> fjList) {
        this.fjList = fjList;
    }

    public String getLrrbh() {
        return lrrbh;
    }

    public void setLrrbh(String lrrbh) {
        this.lrrbh = lrrbh;
    }

    public String getYjztbh() {
        return yjztbh;
    }

    public void setYjztbh(String yjztbh) {
        this.yjztbh = yjztbh;
    }

    public String getJcbh() {
        return jcbh;
    }

    public void setJcbh(String jcbh) {
        this.jcbh = jcbh;
    }
}
