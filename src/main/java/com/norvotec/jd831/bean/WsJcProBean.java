/*
 * Serializable holder of five String fields, each with one getter and setter and no other logic.
 * It declares no serialVersionUID, so the runtime derives one from its shape, and any field change
 * stops older serialized copies from reading back.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;

public class WsJcProBean implements Serializable{
    private String bh;
    private String ndz;
    private String qrjxfl;
    private String mbwBh;
    private String mbwMc;

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getMbwBh() {
        return mbwBh;
    }

    public void setMbwBh(String mbwBh) {
        this.mbwBh = mbwBh;
    }

    public String getMbwMc() {
        return mbwMc;
    }

    public void setMbwMc(String mbwMc) {
        this.mbwMc = mbwMc;
    }

    public String getNdz() {
        return ndz;
    }

    public void setNdz(String ndz) {
        this.ndz = ndz;
    }

    public String getQrjxfl() {
        return qrjxfl;
    }

    public void setQrjxfl(String qrjxfl) {
        this.qrjxfl = qrjxfl;
    }
}
