/*
 * Plain holder of three strings, zc, csh and ck, with one getter and one setter each and no logic.
 * All three start null.
 */
package com.norvotec.jd831.bean;

public class QiYeInitEntity {

    private String zc;
    private String csh;
    private String ck;

    public String getZc() {
        return zc;
    }

    public void setZc(String zc) {
        this.zc = zc;
    }

    public String getCsh() {
        return csh;
    }

    public void setCsh(String csh) {
        this.csh = csh;
    }

    public String getCk() {
        return ck;
    }

    public void setCk(String ck) {
        this.ck = ck;
    }
}
