/*
 * Holds the result of one handling step as a mutable bean: three text fields, one coded type held
 * as a CodeNameEntity, and three lists of SendFileEntity files, each set and read through an
 * accessor that only stores or returns its field.
 */
package com.norvotec.jd831.bean;

import java.util.List;

public class ChuZhiEntity {
    private String czjgms;
    private String wcrxm;
    private String wcrdh;
    private CodeNameEntity yjlx;
    /**
     * The three file lists start null, not empty, and the setters keep the caller's list
     * reference, so a caller that later changes its list also changes what the getters return.
     */
    private List<SendFileEntity> czjgzp;
    private List<SendFileEntity> czjgfj;
    private List<SendFileEntity> czjgsp;

    public void setCzjgms(String czjgms) {
        this.czjgms = czjgms;
    }

    public void setWcrxm(String wcrxm) {
        this.wcrxm = wcrxm;
    }

    public void setWcrdh(String wcrdh) {
        this.wcrdh = wcrdh;
    }

    public void setYjlx(CodeNameEntity yjlx) {
        this.yjlx = yjlx;
    }

    public void setCzjgzp(List<SendFileEntity> czjgzp) {
        this.czjgzp = czjgzp;
    }

    public void setCzjgfj(List<SendFileEntity> czjgfj) {
        this.czjgfj = czjgfj;
    }

    public void setCzjgsp(List<SendFileEntity> czjgsp) {
        this.czjgsp = czjgsp;
    }

    public String getCzjgms() {
        return czjgms;
    }

    public String getWcrxm() {
        return wcrxm;
    }

    public String getWcrdh() {
        return wcrdh;
    }

    public CodeNameEntity getYjlx() {
        return yjlx;
    }

    public List<SendFileEntity> getCzjgzp() {
        return czjgzp;
    }

    public List<SendFileEntity> getCzjgfj() {
        return czjgfj;
    }

    public List<SendFileEntity> getCzjgsp() {
        return czjgsp;
    }
}
