/*
 * Mutable holder of five String fields, a CodeNameEntity xbdm and a list of CodeNameEntity in
 * ryejzt, with plain accessors.
 */
package com.norvotec.jd831.bean;

import java.util.List;

public class PeoListEntity {
    private String xyrbh;
    private String xm;
    private String zjhm;
    private String xp;
    private CodeNameEntity xbdm;
    /**
     * ryyjzt is a single String, while ryejzt is a list of objects; the two fields are
     * independent.
     */
    private String ryyjzt;
    /**
     * The list given to setRyejzt is stored by reference and returned as it is by getRyejzt; null
     * until set.
     */
    private List<CodeNameEntity> ryejzt;

    public String getXyrbh() {
        return xyrbh;
    }

    public void setXyrbh(String xyrbh) {
        this.xyrbh = xyrbh;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public String getXp() {
        return xp;
    }

    public void setXp(String xp) {
        this.xp = xp;
    }

    public CodeNameEntity getXbdm() {
        return xbdm;
    }

    public void setXbdm(CodeNameEntity xbdm) {
        this.xbdm = xbdm;
    }

    public String getRyyjzt() {
        return ryyjzt;
    }

    public void setRyyjzt(String ryyjzt) {
        this.ryyjzt = ryyjzt;
    }

    public List<CodeNameEntity> getRyejzt() {
        return ryejzt;
    }

    public void setRyejzt(List<CodeNameEntity> ryejzt) {
        this.ryejzt = ryejzt;
    }
}
