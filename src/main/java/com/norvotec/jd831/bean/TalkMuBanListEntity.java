/*
 * Mutable bean with two String fields and one CodeNameEntity field, read and written through plain
 * getters and setters that do no checks, so each field reads as null until set.
 */
package com.norvotec.jd831.bean;

public class TalkMuBanListEntity {

    private String mbmc;
    private String mbbh;
    private CodeNameEntity lx;

    public String getMbmc() {
        return mbmc;
    }

    public void setMbmc(String mbmc) {
        this.mbmc = mbmc;
    }

    public String getMbbh() {
        return mbbh;
    }

    public void setMbbh(String mbbh) {
        this.mbbh = mbbh;
    }

    public CodeNameEntity getLx() {
        return lx;
    }

    public void setLx(CodeNameEntity lx) {
        this.lx = lx;
    }

}
