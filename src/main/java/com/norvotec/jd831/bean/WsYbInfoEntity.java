/*
 * Holds one sample's detail record as plain mutable fields, with a getter and setter for each and
 * no validation, conversion or derived values. Every scalar except lx is a String, including the
 * coordinates and times, so any parsing or formatting is left to callers. Two lists hang off the
 * record: attachments as SendFileEntity items and detail rows as WsJcProBean items. Both lists are
 * stored and returned by reference, not copied.
 */
package com.norvotec.jd831.bean;

import java.util.List;

//样本详情
public class WsYbInfoEntity {
    private String bh;
    private String mc;//名称
    /**
     * lx is an int, so a record whose kind was never set reads as 0 and cannot be told apart from
     * one set to 0 on purpose.
     */
    private int lx;//种类
    private String dz;//地址
    /**
     * jd and wd are Strings and nothing here checks that they hold numbers, so a caller that needs
     * coordinates must parse them and handle empty or malformed text.
     */
    private String jd;//经度
    private String wd;//纬度
    private String ybBh;//样板编号
    private String cydBh;//采样点编号
    private String cyr;//采样人
    private String cySj;//采样时间
    private String syXm;//送样人姓名
    private String syDh;//送样人电话
    private String syDz;//送样人地址
    private String jyBh;//鉴样编号
    private String ybZj;
    private String jyrXm;//鉴样人姓名
    private String jySj;//鉴样时间
    private String jyFs;//鉴样方式
    /**
     * Both list fields are null until their setters run, so code reading fjVOList or xqList must
     * handle null as well as an empty list.
     */
    private List<SendFileEntity> fjVOList;//附件
    private String jcjgBh;
    private String zsZl;
    private List<WsJcProBean> xqList;//明细

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public int getLx() {
        return lx;
    }

    public void setLx(int lx) {
        this.lx = lx;
    }

    public String getDz() {
        return dz;
    }

    public void setDz(String dz) {
        this.dz = dz;
    }

    public String getJd() {
        return jd;
    }

    public void setJd(String jd) {
        this.jd = jd;
    }

    public String getWd() {
        return wd;
    }

    public void setWd(String wd) {
        this.wd = wd;
    }

    public String getYbBh() {
        return ybBh;
    }

    public void setYbBh(String ybBh) {
        this.ybBh = ybBh;
    }

    public String getCyr() {
        return cyr;
    }

    public void setCyr(String cyr) {
        this.cyr = cyr;
    }

    public String getCySj() {
        return cySj;
    }

    public void setCySj(String cySj) {
        this.cySj = cySj;
    }

    public String getSyXm() {
        return syXm;
    }

    public void setSyXm(String syXm) {
        this.syXm = syXm;
    }

    public String getSyDh() {
        return syDh;
    }

    public void setSyDh(String syDh) {
        this.syDh = syDh;
    }

    public String getSyDz() {
        return syDz;
    }

    public void setSyDz(String syDz) {
        this.syDz = syDz;
    }

    public String getJyBh() {
        return jyBh;
    }

    public void setJyBh(String jyBh) {
        this.jyBh = jyBh;
    }

    public String getJyrXm() {
        return jyrXm;
    }

    public void setJyrXm(String jyrXm) {
        this.jyrXm = jyrXm;
    }

    public String getJySj() {
        return jySj;
    }

    public void setJySj(String jySj) {
        this.jySj = jySj;
    }

    public String getJyFs() {
        return jyFs;
    }

    public void setJyFs(String jyFs) {
        this.jyFs = jyFs;
    }

    public List<SendFileEntity> getFjVOList() {
        return fjVOList;
    }

    /**
     * The setter keeps the caller's list object itself, so later changes to that list, or to the
     * one returned by getFjVOList, show up in this record.
     */
    public void setFjVOList(List<SendFileEntity> fjVOList) {
        this.fjVOList = fjVOList;
    }

    public String getJcjgBh() {
        return jcjgBh;
    }

    public void setJcjgBh(String jcjgBh) {
        this.jcjgBh = jcjgBh;
    }

    public String getZsZl() {
        return zsZl;
    }

    public void setZsZl(String zsZl) {
        this.zsZl = zsZl;
    }

    public List<WsJcProBean> getXqList() {
        return xqList;
    }

    public void setXqList(List<WsJcProBean> xqList) {
        this.xqList = xqList;
    }

    public String getYbZj() {
        return ybZj;
    }

    public void setYbZj(String ybZj) {
        this.ybZj = ybZj;
    }

    public String getCydBh() {
        return cydBh;
    }

    public void setCydBh(String cydBh) {
        this.cydBh = cydBh;
    }
}
