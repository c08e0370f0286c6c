/*
 * Serializable record of mostly string fields, three CodeNameEntity values and a list of
 * SendFileEntity items. Accessors pass values straight through, so the object holds whatever the
 * caller sets, nulls included, and nothing is derived or checked.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if the CodeNameEntity and SendFileEntity objects
 * it holds at that moment are serializable too. A null field is simply written as null.
 */
public class PunishListEntity implements Serializable {

    private String bh;
    private String xyrbh;
    private String sxrq;
    /**
     * cs, fxdj and ryyjzt are objects, while yjztbh is a plain string. Each is set separately, and
     * nothing here keeps ryyjzt and yjztbh in step.
     */
    private CodeNameEntity cs;
    private CodeNameEntity fxdj;
    private String lrrbh;
    private String bjrbh;
    private String approval;
    private CodeNameEntity ryyjzt;
    private String yjztbh;
    /**
     * Null until setFjList runs. getFjList hands back this same reference rather than a copy.
     */
    private List<SendFileEntity> fjList;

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

    public String getYjztbh() {
        return yjztbh;
    }

    public void setYjztbh(String yjztbh) {
        this.yjztbh = yjztbh;
    }

    public CodeNameEntity getRyyjzt() {
        return ryyjzt;
    }

    public void setRyyjzt(CodeNameEntity ryyjzt) {
        this.ryyjzt = ryyjzt;
    }

    public String getSxrq() {
        return sxrq;
    }

    public void setSxrq(String sxrq) {
        this.sxrq = sxrq;
    }

    public CodeNameEntity getCs() {
        return cs;
    }

    public void setCs(CodeNameEntity cs) {
        this.cs = cs;
    }

    public CodeNameEntity getFxdj() {
        return fxdj;
    }

    public void setFxdj(CodeNameEntity fxdj) {
        this.fxdj = fxdj;
    }

    public String getLrrbh() {
        return lrrbh;
    }

    public void setLrrbh(String lrrbh) {
        this.lrrbh = lrrbh;
    }

    public String getBjrbh() {
        return bjrbh;
    }

    public void setBjrbh(String bjrbh) {
        this.bjrbh = bjrbh;
    }

    public String getApproval() {
        return approval;
    }

    public void setApproval(String approval) {
        this.approval = approval;
    }

    public List<SendFileEntity> getFjList() {
        return fjList;
    }

    public void setFjList(List<SendFileEntity> fjList) {
        this.fjList = fjList;
    }
}
