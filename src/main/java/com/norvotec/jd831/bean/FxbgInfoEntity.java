/*
 * Mutable holder of four String fields, two CodeNameEntity fields and a list of SendFileEntity
 * objects in fj, with plain accessors.
 */
package com.norvotec.jd831.bean;

import java.util.List;

public class FxbgInfoEntity {
    private String fxxgry;
    private String ssdw;
    private String lxdh;
    /**
     * bgqfxdj and bghfxdj are separate CodeNameEntity objects, and either can be null on its own.
     */
    private CodeNameEntity bgqfxdj;
    private CodeNameEntity bghfxdj;
    private String bz;
    /**
     * The list passed to setFj is stored as it is and getFj returns that same list, so both sides
     * share it; null until set.
     */
    private List<SendFileEntity> fj;

    public String getFxxgry() {
        return fxxgry;
    }

    public void setFxxgry(String fxxgry) {
        this.fxxgry = fxxgry;
    }

    public String getSsdw() {
        return ssdw;
    }

    public void setSsdw(String ssdw) {
        this.ssdw = ssdw;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public CodeNameEntity getBgqfxdj() {
        return bgqfxdj;
    }

    public void setBgqfxdj(CodeNameEntity bgqfxdj) {
        this.bgqfxdj = bgqfxdj;
    }

    public CodeNameEntity getBghfxdj() {
        return bghfxdj;
    }

    public void setBghfxdj(CodeNameEntity bghfxdj) {
        this.bghfxdj = bghfxdj;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public List<SendFileEntity> getFj() {
        return fj;
    }

    public void setFj(List<SendFileEntity> fj) {
        this.fj = fj;
    }
}
