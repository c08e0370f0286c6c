/*
 * Holds one row of twelve private fields, eleven Strings and a CodeNameEntity in zt, each read and
 * written through a plain getter and setter with no validation.
 */
package com.norvotec.jd831.bean;

public class XuanjiaoNrListEntity {
    private String bh;
    private String bt;
    private String fm;
    private String zy;
    /**
     * zt is a CodeNameEntity here, while the XuanJiao entity classes keep zt as a String. Copying
     * zt between these classes cannot be a direct assignment.
     */
    private CodeNameEntity zt;
    private String xzqhdm;
    /**
     * lrrbh and bjrbh are Strings, so unset values read as null. In XuanJiaoInfoEntity the fields
     * of the same names are longs and read as 0.
     */
    private String lrrbh;
    private String lrrxm;
    private String bjrbh;
    private String lrsj;
    private String bjsj;
    /**
     * zw has no length limit in this class, and whatever text is set is held in full.
     */
    private String zw;

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getBt() {
        return bt;
    }

    public void setBt(String bt) {
        this.bt = bt;
    }

    public String getFm() {
        return fm;
    }

    public void setFm(String fm) {
        this.fm = fm;
    }

    public String getZy() {
        return zy;
    }

    public void setZy(String zy) {
        this.zy = zy;
    }

    public CodeNameEntity getZt() {
        return zt;
    }

    public void setZt(CodeNameEntity zt) {
        this.zt = zt;
    }

    public String getXzqhdm() {
        return xzqhdm;
    }

    public void setXzqhdm(String xzqhdm) {
        this.xzqhdm = xzqhdm;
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

    public String getZw() {
        return zw;
    }

    public void setZw(String zw) {
        this.zw = zw;
    }
}
