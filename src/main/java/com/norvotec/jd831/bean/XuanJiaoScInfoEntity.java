/*
 * Holds one record whose fields are all Strings except zp and sp, two lists of SendFileEntity,
 * each exposed through a getter and setter with no checks. Unlike XuanJiaoInfoEntity, lrrbh and
 * bjrbh are Strings here, so they start null rather than 0.
 */
package com.norvotec.jd831.bean;

import java.util.List;

public class XuanJiaoScInfoEntity {

    private String bh;
    private String xjhdBh;
    private String dz;
    /**
     * lng and lat are plain Strings with no format check. Any parsing, and the handling of null or
     * malformed text, is left to callers.
     */
    private String lng;
    private String lat;
    private String lrrbh;
    private String lrrxm;
    private String bjrbh;
    private String lrsj;
    private String bjsj;
    /**
     * setZp and setSp store the list they are given, not a copy, so additions made later through
     * either reference are seen by both. Both lists start null rather than empty.
     */
    private List<SendFileEntity> zp;
    private List<SendFileEntity> sp;

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getXjhdBh() {
        return xjhdBh;
    }

    public void setXjhdBh(String xjhdBh) {
        this.xjhdBh = xjhdBh;
    }

    public String getDz() {
        return dz;
    }

    public void setDz(String dz) {
        this.dz = dz;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLrrbh() {
        return lrrbh;
    }

    public void setLrrbh(String lrrbh) {
        this.lrrbh = lrrbh;
    }

    public String getLrrxm() {
        return lrrxm;
    }

    public void setLrrxm(String lrrxm) {
        this.lrrxm = lrrxm;
    }

    public String getBjrbh() {
        return bjrbh;
    }

    public void setBjrbh(String bjrbh) {
        this.bjrbh = bjrbh;
    }

    public String getLrsj() {
        return lrsj;
    }

    public void setLrsj(String lrsj) {
        this.lrsj = lrsj;
    }

    public String getBjsj() {
        return bjsj;
    }

    public void setBjsj(String bjsj) {
        this.bjsj = bjsj;
    }

    /**
     * Returns the stored list itself, so changes made through the result alter this entity's
     * contents.
     */
    public List<SendFileEntity> getZp() {
        return zp;
    }

    public void setZp(List<SendFileEntity> zp) {
        this.zp = zp;
    }

    public List<SendFileEntity> getSp() {
        return sp;
    }

    public void setSp(List<SendFileEntity> sp) {
        this.sp = sp;
    }
}
