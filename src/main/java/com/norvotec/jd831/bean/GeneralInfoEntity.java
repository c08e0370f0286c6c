/*
 * Holds one record of identifier strings, two relation lists and a set of coded values, with plain
 * getters and setters and no logic linking the fields. Four single coded values are CodeNameEntity
 * objects and three multi-valued fields are lists of CodeNameEntity, whereas GeneralPostEntity
 * uses the same field names with String and List<String>. No field is initialized, so every getter
 * returns null until its setter runs, and each setter keeps the reference it is given rather than
 * a copy.
 */
package com.norvotec.jd831.bean;

import java.util.List;

public class GeneralInfoEntity {
    private String gkxxbh;
    private String xyrbh;
    private String yjztbh;
    /**
     * jtgx and shgx have the same element types (GeneralGxEntity and GeneralGx1Entity) as in
     * GeneralPostEntity, so these two lists can be moved between the classes unchanged, unlike the
     * coded fields below.
     */
    private List<GeneralGxEntity> jtgx;
    private List<GeneralGx1Entity> shgx;
    private String ryyjzt;
    /**
     * These four hold whole CodeNameEntity objects where GeneralPostEntity holds plain Strings
     * under the same names, so copying into that class needs a step that picks a String out of
     * each object; this class provides no such step.
     */
    private CodeNameEntity gkxxYsrqk;
    private CodeNameEntity gkxxStzk;
    private CodeNameEntity gkxxWffzqk;
    private CodeNameEntity gkxxDqzk;
    private String sjLy;
    private String sfDxjz;
    private String jwxdrs;
    private String clxx;
    /**
     * The getters return these lists by reference, so adding to or clearing a returned list
     * changes this entity directly. An empty list and null are stored as given and stay
     * distinguishable.
     */
    private List<CodeNameEntity> gkxxShbzqk;
    private List<CodeNameEntity> gkxxJybzqk;
    private List<CodeNameEntity> gkxxJtqk;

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

    public String getYjztbh() {
        return yjztbh;
    }

    public void setYjztbh(String yjztbh) {
        this.yjztbh = yjztbh;
    }

    public List<GeneralGxEntity> getJtgx() {
        return jtgx;
    }

    public void setJtgx(List<GeneralGxEntity> jtgx) {
        this.jtgx = jtgx;
    }

    public List<GeneralGx1Entity> getShgx() {
        return shgx;
    }

    public void setShgx(List<GeneralGx1Entity> shgx) {
        this.shgx = shgx;
    }

    public String getRyyjzt() {
        return ryyjzt;
    }

    public void setRyyjzt(String ryyjzt) {
        this.ryyjzt = ryyjzt;
    }

    public CodeNameEntity getGkxxYsrqk() {
        return gkxxYsrqk;
    }

    public void setGkxxYsrqk(CodeNameEntity gkxxYsrqk) {
        this.gkxxYsrqk = gkxxYsrqk;
    }

    public CodeNameEntity getGkxxStzk() {
        return gkxxStzk;
    }

    public void setGkxxStzk(CodeNameEntity gkxxStzk) {
        this.gkxxStzk = gkxxStzk;
    }

    public CodeNameEntity getGkxxWffzqk() {
        return gkxxWffzqk;
    }

    public void setGkxxWffzqk(CodeNameEntity gkxxWffzqk) {
        this.gkxxWffzqk = gkxxWffzqk;
    }

    public CodeNameEntity getGkxxDqzk() {
        return gkxxDqzk;
    }

    public void setGkxxDqzk(CodeNameEntity gkxxDqzk) {
        this.gkxxDqzk = gkxxDqzk;
    }

    public String getSfDxjz() {
        return sfDxjz;
    }

    public void setSfDxjz(String sfDxjz) {
        this.sfDxjz = sfDxjz;
    }

    public String getJwxdrs() {
        return jwxdrs;
    }

    public void setJwxdrs(String jwxdrs) {
        this.jwxdrs = jwxdrs;
    }

    public String getClxx() {
        return clxx;
    }

    public void setClxx(String clxx) {
        this.clxx = clxx;
    }

    public List<CodeNameEntity> getGkxxShbzqk() {
        return gkxxShbzqk;
    }

    public void setGkxxShbzqk(List<CodeNameEntity> gkxxShbzqk) {
        this.gkxxShbzqk = gkxxShbzqk;
    }

    public List<CodeNameEntity> getGkxxJybzqk() {
        return gkxxJybzqk;
    }

    public void setGkxxJybzqk(List<CodeNameEntity> gkxxJybzqk) {
        this.gkxxJybzqk = gkxxJybzqk;
    }

    public List<CodeNameEntity> getGkxxJtqk() {
        return gkxxJtqk;
    }

    public void setGkxxJtqk(List<CodeNameEntity> gkxxJtqk) {
        this.gkxxJtqk = gkxxJtqk;
    }

    public String getSjLy() {
        return sjLy;
    }

    public void setSjLy(String sjLy) {
        this.sjLy = sjLy;
    }
}
