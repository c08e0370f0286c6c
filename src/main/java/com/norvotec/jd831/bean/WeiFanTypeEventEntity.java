/*
 * Serializable holder of five String fields, a list of OssFileEntity in imgList and an int
 * tabFrom, with plain accessors.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing it also serializes imgList. That needs the stored list object and its items to be
 * serializable, and OssFileEntity is.
 */
public class WeiFanTypeEventEntity implements Serializable {
    private String code;
    private String type;
    /**
     * outTime and huiTime are text; nothing here parses them or checks their order.
     */
    private String outTime;
    private String huiTime;
    private String other;
    private List<OssFileEntity> imgList;
    /**
     * Primitive int that reads 0 when it was never set.
     */
    private int tabFrom;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public String getHuiTime() {
        return huiTime;
    }

    public void setHuiTime(String huiTime) {
        this.huiTime = huiTime;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public List<OssFileEntity> getImgList() {
        return imgList;
    }

    public void setImgList(List<OssFileEntity> imgList) {
        this.imgList = imgList;
    }

    public int getTabFrom() {
        return tabFrom;
    }

    public void setTabFrom(int tabFrom) {
        this.tabFrom = tabFrom;
    }
}
