/*
 * Mutable holder of two int counters, one CodeNameEntity and several Strings. The accessors only
 * read or overwrite fields, with no checks and no values computed from other fields.
 */
package com.norvotec.jd831.bean;

public class PeoTypeYuJingEntity {
    /**
     * sjjcNum and xyjcNum are primitive ints that start at 0 and accept any value, including
     * negatives. Nothing keeps the two in step.
     */
    private int sjjcNum;
    private String xm;
    private String jycz;
    private String yjztbh;
    private String kssj;
    private int xyjcNum;
    private String zjhm;
    private String gkxxbh;
    /**
     * A single CodeNameEntity here, whereas PeoTypeListEntity keeps a list under the same name,
     * ryyjzt. Moving data between the two classes means picking one element or wrapping this one
     * in a list.
     */
    private CodeNameEntity ryyjzt;
    private String xyrbh;
    private String jssj;

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public CodeNameEntity getRyyjzt() {
        return ryyjzt;
    }

    public void setRyyjzt(CodeNameEntity ryyjzt) {
        this.ryyjzt = ryyjzt;
    }

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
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

    public int getXyjcNum() {
        return xyjcNum;
    }

    public void setXyjcNum(int xyjcNum) {
        this.xyjcNum = xyjcNum;
    }

    public int getSjjcNum() {
        return sjjcNum;
    }

    public void setSjjcNum(int sjjcNum) {
        this.sjjcNum = sjjcNum;
    }

    public String getJycz() {
        return jycz;
    }

    public void setJycz(String jycz) {
        this.jycz = jycz;
    }

    public String getYjztbh() {
        return yjztbh;
    }

    public void setYjztbh(String yjztbh) {
        this.yjztbh = yjztbh;
    }

    public String getGkxxbh() {
        return gkxxbh;
    }

    public void setGkxxbh(String gkxxbh) {
        this.gkxxbh = gkxxbh;
    }

    public String getXyrbh() {
        return xyrbh;
    }

    public void setXyrbh(String xyrbh) {
        this.xyrbh = xyrbh;
    }

}
