/*
 * Mutable bean of five String fields, each stored and returned unchanged. Because none is numeric,
 * callers must parse a value before arithmetic or comparison, and an unset field reads as null,
 * not 0.
 */
package com.norvotec.jd831.bean;

public class TaskCenNumEntity {

    private String yqrw;
    private String dwcrw;
    private String spthrw;
    private String spzrw;
    private String sprw;

    public String getYqrw() {
        return yqrw;
    }

    public void setYqrw(String yqrw) {
        this.yqrw = yqrw;
    }

    public String getDwcrw() {
        return dwcrw;
    }

    public void setDwcrw(String dwcrw) {
        this.dwcrw = dwcrw;
    }

    public String getSpthrw() {
        return spthrw;
    }

    public void setSpthrw(String spthrw) {
        this.spthrw = spthrw;
    }

    public String getSpzrw() {
        return spzrw;
    }

    public void setSpzrw(String spzrw) {
        this.spzrw = spzrw;
    }

    public String getSprw() {
        return sprw;
    }

    public void setSprw(String sprw) {
        this.sprw = sprw;
    }
}
