/*
 * Holds one record as strings plus two ValueNameEntity values and a list of HxpGgIntBean, exposed
 * only through getters and setters with no logic; every field starts null.
 */
package com.norvotec.jd831.bean;

import java.util.List;

public class CangLsjlListEntity {

    private String bh;
    private String ryXm;
    private String operateTime;
    private String hxpMc;
    /**
     * num is a String held apart from numList; neither setter updates the other, so the two can
     * disagree.
     */
    private String num;
    private String ckMc;
    /**
     * ztEnum and fsEnum are typed ValueNameEntity rather than CodeNameEntity, the type several
     * other classes in this package use for their enum-named fields.
     */
    private ValueNameEntity ztEnum;
    private ValueNameEntity fsEnum;
    private List<HxpGgIntBean> numList;

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public String getRyXm() {
        return ryXm;
    }

    public void setRyXm(String ryXm) {
        this.ryXm = ryXm;
    }

    public String getHxpMc() {
        return hxpMc;
    }

    public void setHxpMc(String hxpMc) {
        this.hxpMc = hxpMc;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getCkMc() {
        return ckMc;
    }

    public void setCkMc(String ckMc) {
        this.ckMc = ckMc;
    }

    public void setZtEnum(ValueNameEntity ztEnum) {
        this.ztEnum = ztEnum;
    }

    public void setFsEnum(ValueNameEntity fsEnum) {
        this.fsEnum = fsEnum;
    }

    public void setNumList(List<HxpGgIntBean> numList) {
        this.numList = numList;
    }

    public ValueNameEntity getZtEnum() {
        return ztEnum;
    }

    public ValueNameEntity getFsEnum() {
        return fsEnum;
    }

    /**
     * Returns the stored list itself, not a copy, so edits to it change this record.
     */
    public List<HxpGgIntBean> getNumList() {
        return numList;
    }
}
