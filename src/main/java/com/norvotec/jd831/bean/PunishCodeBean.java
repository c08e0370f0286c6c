/*
 * Plain holder of three strings, cjsj, cs and tjr, each with a getter and setter. Every field is
 * null until its setter runs.
 */
package com.norvotec.jd831.bean;

public class PunishCodeBean {

    private String cjsj;
    private String cs;
    private String tjr;

    public String getCjsj() {
        return cjsj;
    }

    public void setCjsj(String cjsj) {
        this.cjsj = cjsj;
    }

    public String getCs() {
        return cs;
    }

    public void setCs(String cs) {
        this.cs = cs;
    }

    public String getTjr() {
        return tjr;
    }

    public void setTjr(String tjr) {
        this.tjr = tjr;
    }
}
