/*
 * Mutable holder of six String fields and one CodeNameEntity, with plain accessors and no logic.
 * Every field is null until set.
 */
package com.norvotec.jd831.bean;

public class DbdInfoEntity {
    private String xyrbh;
    private String xm;
    private String zjhm;
    /**
     * The only non-String field: a CodeNameEntity object that callers must null-check before
     * reading through it.
     */
    private CodeNameEntity ryygxxx;
    private String hjdzDzmc;
    /**
     * kssj and jssj are kept as strings, so nothing here parses them or checks their order.
     */
    private String kssj;
    private String jssj;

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

    public CodeNameEntity getRyygxxx() {
        return ryygxxx;
    }

    public void setRyygxxx(CodeNameEntity ryygxxx) {
        this.ryygxxx = ryygxxx;
    }

    public String getHjdzDzmc() {
        return hjdzDzmc;
    }

    public void setHjdzDzmc(String hjdzDzmc) {
        this.hjdzDzmc = hjdzDzmc;
    }

    public String getKssj() {
        return kssj;
    }

    public void setKssj(String kssj) {
        this.kssj = kssj;
    }

    public String getJssj() {
        return jssj;
    }

    public void setJssj(String jssj) {
        this.jssj = jssj;
    }
}
