/*
 * Holds five Strings, one CodeNameEntity and one SendFileEntity list, each reached through a
 * getter and setter that pass the value through unchanged. It implements Serializable, so any
 * CodeNameEntity or SendFileEntity held here must be serializable too for Java serialization to
 * succeed.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;
import java.util.List;

public class PerStatusSpInfoEntity implements Serializable {

    private String xm;
    //人员的编号
    private String xyrbh;
    private String zjhm;
    /**
     * kssj and jssj are independent strings; nothing parses them or checks how they relate.
     */
    private String kssj;
    private String jssj;
    //矫正类型状态代码
    private CodeNameEntity dylxzt;
    //有效附件编号
    private List<SendFileEntity> zmws;

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getXyrbh() {
        return xyrbh;
    }

    public void setXyrbh(String xyrbh) {
        this.xyrbh = xyrbh;
    }

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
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

    public CodeNameEntity getDylxzt() {
        return dylxzt;
    }

    public void setDylxzt(CodeNameEntity dylxzt) {
        this.dylxzt = dylxzt;
    }
    public List<SendFileEntity> getZmws() {
        return zmws;
    }

    public void setZmws(List<SendFileEntity> zmws) {
        this.zmws = zmws;
    }

}
