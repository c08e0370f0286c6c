/*
 * Mutable bean of thirteen String fields in three blank-line-separated groups, each with a public
 * getter and setter that store and return values unchanged. Every value is text, so callers must
 * parse before doing arithmetic and treat null as unset.
 */
package com.norvotec.jd831.bean;

public class TaskNumEntity {

    /**
     * These fields have no access modifier, so any class in com.norvotec.jd831.bean can read or
     * write them directly, bypassing the setters.
     */
    String mytask;//我的任务
    String startByMe;
    String rejectedToMe;
    String dcz;//待处理
    String czz;//处理中
    String ycz;//已处理

    /**
     * yqrw and dwcrw also appear in TaskCenNumEntity, but the two classes share no type, so moving
     * values between them means copying each field by hand.
     */
    String yqrw;
    String dwcrw;

    /**
     * The class computes nothing from these five values. Any relation a caller expects among them,
     * such as one bounding another, is not checked here.
     */
    String tjrs ;
    String fzrs ;
    String dwcsl ;//待完成实例数量
    String yqsl ;
    String dfpsl ; //待分配实例数量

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

    public String getRejectedToMe() {
        return rejectedToMe;
    }

    public void setRejectedToMe(String rejectedToMe) {
        this.rejectedToMe = rejectedToMe;
    }

    public String getStartByMe() {
        return startByMe;
    }

    public void setStartByMe(String startByMe) {
        this.startByMe = startByMe;
    }

    public String getMytask() {
        return mytask;
    }

    public void setMytask(String mytask) {
        this.mytask = mytask;
    }

    public String getTjrs() {
        return tjrs;
    }

    public void setTjrs(String tjrs) {
        this.tjrs = tjrs;
    }

    public String getFzrs() {
        return fzrs;
    }

    public void setFzrs(String fzrs) {
        this.fzrs = fzrs;
    }

    public String getDwcsl() {
        return dwcsl;
    }

    public void setDwcsl(String dwcsl) {
        this.dwcsl = dwcsl;
    }

    public String getYqsl() {
        return yqsl;
    }

    public void setYqsl(String yqsl) {
        this.yqsl = yqsl;
    }

    public String getDfpsl() {
        return dfpsl;
    }

    public void setDfpsl(String dfpsl) {
        this.dfpsl = dfpsl;
    }

    public String getDcz() {
        return dcz;
    }

    public void setDcz(String dcz) {
        this.dcz = dcz;
    }

    public String getCzz() {
        return czz;
    }

    public void setCzz(String czz) {
        this.czz = czz;
    }

    public String getYcz() {
        return ycz;
    }

    public void setYcz(String ycz) {
        this.ycz = ycz;
    }
}
