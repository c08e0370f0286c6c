/*
 * Serializable holder of seven String fields, all of which serialize with the default mechanism.
 * It repeats hcMs, nfDw, dwQk and gyQk from HeChaInfoEntity and adds type and gyQkDm.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;

public class HeChaJumpBean implements Serializable {
    private String bh;
    private String type;
    private String hcMs;
    private String nfDw;
    private String dwQk;
    private String gyQk;
    /**
     * gyQkDm sits beside gyQk with its own setter, and nothing here derives one from the other, so
     * both must be set whenever either changes.
     */
    private String gyQkDm;

    public String getHcMs() {
        return hcMs;
    }

    public void setHcMs(String hcMs) {
        this.hcMs = hcMs;
    }

    public String getNfDw() {
        return nfDw;
    }

    public void setNfDw(String nfDw) {
        this.nfDw = nfDw;
    }

    public String getDwQk() {
        return dwQk;
    }

    public void setDwQk(String dwQk) {
        this.dwQk = dwQk;
    }

    public String getGyQk() {
        return gyQk;
    }

    public void setGyQk(String gyQk) {
        this.gyQk = gyQk;
    }

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGyQkDm() {
        return gyQkDm;
    }

    public void setGyQkDm(String gyQkDm) {
        this.gyQkDm = gyQkDm;
    }
}
