/*
 * Serializable list-row bean that mixes String fields, two int counters and two CodeNameEntity
 * references, all reached through plain getters and setters that store values unchecked. The class
 * derives no field from another. surplusDay and goingDay are set apart from kssj, jssj and wcsj,
 * so a caller that changes those Strings must update the counters itself.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Adding,
 * removing or retyping a field changes that value, and instances serialized before the change then
 * fail to deserialize. Serializing also needs the objects held in rwRwlx and ryyjzt to be
 * serializable.
 */
public class TaskCenListEntity implements Serializable {

    private String xyrbh;
    private String ywbbh;
    private String type;
    private String kssj;
    private String jssj;
    private String rwRwzt;
    private CodeNameEntity rwRwlx;
    private String rwSpzt;
    private String wcsj;
    private String rwMs;
    private CodeNameEntity ryyjzt;
    private String abMbXzqhdm;
    private String bh;
    private String fzcRwBh;
    private String yjztbh;
    /**
     * As an int, surplusDay reads 0 when never set, which looks the same as an explicit 0.
     * Negative values are accepted as is.
     */
    private int surplusDay;//天
    private String xm;
    private int goingDay;//已过天数

    public CodeNameEntity getRwRwlx() {
        return rwRwlx;
    }

    public void setRwRwlx(CodeNameEntity rwRwlx) {
        this.rwRwlx = rwRwlx;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public int getSurplusDay() {
        return surplusDay;
    }

    public void setSurplusDay(int surplusDay) {
        this.surplusDay = surplusDay;
    }

    public CodeNameEntity getRyyjzt() {
        return ryyjzt;
    }

    public void setRyyjzt(CodeNameEntity ryyjzt) {
        this.ryyjzt = ryyjzt;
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

    public String getYwbbh() {
        return ywbbh;
    }

    public void setYwbbh(String ywbbh) {
        this.ywbbh = ywbbh;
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

    public String getRwRwzt() {
        return rwRwzt;
    }

    public void setRwRwzt(String rwRwzt) {
        this.rwRwzt = rwRwzt;
    }

    public String getRwSpzt() {
        return rwSpzt;
    }

    public void setRwSpzt(String rwSpzt) {
        this.rwSpzt = rwSpzt;
    }

    public String getWcsj() {
        return wcsj;
    }

    public void setWcsj(String wcsj) {
        this.wcsj = wcsj;
    }

    public String getRwMs() {
        return rwMs;
    }

    public void setRwMs(String rwMs) {
        this.rwMs = rwMs;
    }
    public String getAbMbXzqhdm() {
        return abMbXzqhdm;
    }

    public void setAbMbXzqhdm(String abMbXzqhdm) {
        this.abMbXzqhdm = abMbXzqhdm;
    }

    public String getFzcRwBh() {
        return fzcRwBh;
    }

    public void setFzcRwBh(String fzcRwBh) {
        this.fzcRwBh = fzcRwBh;
    }
    public String getYjztbh() {
        return yjztbh;
    }

    public void setYjztbh(String yjztbh) {
        this.yjztbh = yjztbh;
    }
    public int getGoingDay() {
        return goingDay;
    }

    public void setGoingDay(int goingDay) {
        this.goingDay = goingDay;
    }


    /**
     * type is a free-form String, and no set of allowed values is enforced here.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
