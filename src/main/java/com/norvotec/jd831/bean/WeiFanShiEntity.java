/*
 * A serializable JavaBean for one record, whose getters and setters read and assign the fields
 * directly. Serializing an instance also serializes a non-null wfxylx, which must itself be
 * serializable or writing fails with NotSerializableException.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;

public class WeiFanShiEntity implements Serializable {

    /**
     * 用于判断字量准戒天数是否被展示
     */
    private boolean isChoice;
    private String bh;
    private CodeNameEntity wfxylx;
    private String wfxysj;
    /**
     * As a primitive int, an unset day count reads as 0.
     */
    private int szlkzxdts;
    private String tjrxm;

    /**
     * Bean introspection derives the property name choice from isChoice and setChoice, while the
     * field itself is named isChoice. It starts false.
     */
    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public CodeNameEntity getWfxylx() {
        return wfxylx;
    }

    public void setWfxylx(CodeNameEntity wfxylx) {
        this.wfxylx = wfxylx;
    }

    public String getWfxysj() {
        return wfxysj;
    }

    public void setWfxysj(String wfxysj) {
        this.wfxysj = wfxysj;
    }

    public int getSzlkzxdts() {
        return szlkzxdts;
    }

    public void setSzlkzxdts(int szlkzxdts) {
        this.szlkzxdts = szlkzxdts;
    }

    public String getTjrxm() {
        return tjrxm;
    }

    public void setTjrxm(String tjrxm) {
        this.tjrxm = tjrxm;
    }

}
