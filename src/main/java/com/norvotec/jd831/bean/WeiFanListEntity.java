/*
 * A mutable JavaBean for one list row, with each field read and written directly by its getter and
 * setter and no validation. Three fields, wfxylx, ryyjzt and yzwfxylx, hold CodeNameEntity objects
 * that their getters return as the same instance. The rest are Strings, and every field is null
 * until set.
 */
package com.norvotec.jd831.bean;

public class WeiFanListEntity {

    /**
     * 违返约定编号
     */
    private String bh;

    /**
     * 违返约定时间
     */
    private String wfxysj;

    /**
     * 处理情况
     */
    private String clqk;

    /**
     * 违返约定类型
     */
    private CodeNameEntity wfxylx;

    /**
     * 提交人姓名
     */
    private String tjrxm;

    /**
     * 当前是否在戒
     */
    private String sfcx;

    /**
     * 研判状态
     */
    private CodeNameEntity ryyjzt;

    /**
     * 是否可以撤回
     */
    private String sfyx;

    /**
     * 违反的行政类型
     */
    private CodeNameEntity yzwfxylx;

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getWfxysj() {
        return wfxysj;
    }

    public void setWfxysj(String wfxysj) {
        this.wfxysj = wfxysj;
    }

    public String getClqk() {
        return clqk;
    }

    public void setClqk(String clqk) {
        this.clqk = clqk;
    }

    public CodeNameEntity getWfxylx() {
        return wfxylx;
    }

    public void setWfxylx(CodeNameEntity wfxylx) {
        this.wfxylx = wfxylx;
    }

    public String getTjrxm() {
        return tjrxm;
    }

    public void setTjrxm(String tjrxm) {
        this.tjrxm = tjrxm;
    }

    /**
     * This returns the value as a String, while WeiFanXieYiInfoEntity keeps sfcx as an int, so
     * copying it between the two needs a conversion.
     */
    public String getSfcx() {
        return sfcx;
    }

    public void setSfcx(String sfcx) {
        this.sfcx = sfcx;
    }

    public CodeNameEntity getRyyjzt() {
        return ryyjzt;
    }

    public void setRyyjzt(CodeNameEntity ryyjzt) {
        this.ryyjzt = ryyjzt;
    }

    public String getSfyx() {
        return sfyx;
    }

    public void setSfyx(String sfyx) {
        this.sfyx = sfyx;
    }

    public CodeNameEntity getYzwfxylx() {
        return yzwfxylx;
    }

    public void setYzwfxylx(CodeNameEntity yzwfxylx) {
        this.yzwfxylx = yzwfxylx;
    }
}
