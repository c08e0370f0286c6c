/*
 * Carries the same seventeen field names as GeneralInfoEntity, but each coded value is a plain
 * String and each coded list is a List<String>, while jtgx and shgx keep the GeneralGxEntity and
 * GeneralGx1Entity element types. It only holds values: there are no defaults and no validation,
 * so unset fields read as null and each setter stores whatever reference it receives, including
 * null.
 */
package com.norvotec.jd831.bean;

import java.util.List;

public class GeneralPostEntity {
    private String xyrbh;
    private String gkxxbh;
    private String yjztbh;
    private List<GeneralGxEntity> jtgx;
    private List<GeneralGx1Entity> shgx;
    private String ryyjzt;
    /**
     * These four Strings share their names with the four CodeNameEntity fields of
     * GeneralInfoEntity, so a value from one class cannot be assigned to the other without
     * extracting a String from the object.
     */
    private String gkxxYsrqk;
    private String gkxxStzk;
    private String gkxxWffzqk;
    private String gkxxDqzk;
    private String sjLy;
    private String sfDxjz;
    private String jwxdrs;
    private String clxx;
    /**
     * Each setter keeps the caller's list rather than a copy, so a list shared with other code can
     * still change after it is set here. An empty list and null stay distinct because nothing
     * normalizes them.
     */
    private List<String> gkxxShbzqk;
    private List<String> gkxxJybzqk;
    private List<String> gkxxJtqk;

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

    public String getGkxxYsrqk() {
        return gkxxYsrqk;
    }

    public void setGkxxYsrqk(String gkxxYsrqk) {
        this.gkxxYsrqk = gkxxYsrqk;
    }

    public String getGkxxStzk() {
        return gkxxStzk;
    }

    public void setGkxxStzk(String gkxxStzk) {
        this.gkxxStzk = gkxxStzk;
    }

    public String getGkxxWffzqk() {
        return gkxxWffzqk;
    }

    public void setGkxxWffzqk(String gkxxWffzqk) {
        this.gkxxWffzqk = gkxxWffzqk;
    }

    public String getGkxxDqzk() {
        return gkxxDqzk;
    }

    public void setGkxxDqzk(String gkxxDqzk) {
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

    public List<String> getGkxxShbzqk() {
        return gkxxShbzqk;
    }

    public void setGkxxShbzqk(List<String> gkxxShbzqk) {
        this.gkxxShbzqk = gkxxShbzqk;
    }

    public List<String> getGkxxJybzqk() {
        return gkxxJybzqk;
    }

    public void setGkxxJybzqk(List<String> gkxxJybzqk) {
        this.gkxxJybzqk = gkxxJybzqk;
    }

    public List<String> getGkxxJtqk() {
        return gkxxJtqk;
    }

    public void setGkxxJtqk(List<String> gkxxJtqk) {
        this.gkxxJtqk = gkxxJtqk;
    }

    public String getSjLy() {
        return sjLy;
    }

    public void setSjLy(String sjLy) {
        this.sjLy = sjLy;
    }
}
