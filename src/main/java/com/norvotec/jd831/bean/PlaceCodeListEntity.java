/*
 * A flat, mutable record of twenty String fields, each with a getter and setter that read or write
 * it directly. Its fields have the same names and types as PlaceCodeInfoEntity.PcjlVOBean except
 * that sp is missing, so values can move between the two field by field with no conversion.
 * Nothing is validated or defaulted: unset fields read as null, and empty strings are kept as
 * given.
 */
package com.norvotec.jd831.bean;

public class PlaceCodeListEntity {

    /**
     * id is a String, so sorting or comparing ids goes by text, not by number: "10" sorts before
     * "9".
     */
    private String id;
    private String sdcsId;
    private String pcrId;
    private String pcrXm;
    private String pcsj;
    private String pcjgJgdm;
    private String pcjgJgmc;
    private String tp;
    /**
     * sflhpc is a String here but an int in PlaceTaskListEntity, so a value from one needs
     * conversion before it fits the other; for example, Integer.parseInt("1") gives 1.
     */
    private String sflhpc;
    private String sfxyfh;
    private String sfpcrw;
    private String pcrwId;
    private String mjId;
    private String mjXm;
    private String mjSfqr;
    private String mjQrSfss;
    private String mjQrJgdm;
    private String mjQrJgmc;
    private String mjQrBz;
    private String mjQrQrsj;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSdcsId() {
        return sdcsId;
    }

    public void setSdcsId(String sdcsId) {
        this.sdcsId = sdcsId;
    }

    public String getPcrId() {
        return pcrId;
    }

    public void setPcrId(String pcrId) {
        this.pcrId = pcrId;
    }

    public String getPcrXm() {
        return pcrXm;
    }

    public void setPcrXm(String pcrXm) {
        this.pcrXm = pcrXm;
    }

    public String getPcsj() {
        return pcsj;
    }

    public void setPcsj(String pcsj) {
        this.pcsj = pcsj;
    }

    public String getPcjgJgdm() {
        return pcjgJgdm;
    }

    public void setPcjgJgdm(String pcjgJgdm) {
        this.pcjgJgdm = pcjgJgdm;
    }

    public String getPcjgJgmc() {
        return pcjgJgmc;
    }

    public void setPcjgJgmc(String pcjgJgmc) {
        this.pcjgJgmc = pcjgJgmc;
    }

    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }

    public String getSflhpc() {
        return sflhpc;
    }

    public void setSflhpc(String sflhpc) {
        this.sflhpc = sflhpc;
    }

    public String getSfxyfh() {
        return sfxyfh;
    }

    public void setSfxyfh(String sfxyfh) {
        this.sfxyfh = sfxyfh;
    }

    public String getSfpcrw() {
        return sfpcrw;
    }

    public void setSfpcrw(String sfpcrw) {
        this.sfpcrw = sfpcrw;
    }

    public String getPcrwId() {
        return pcrwId;
    }

    public void setPcrwId(String pcrwId) {
        this.pcrwId = pcrwId;
    }

    public String getMjId() {
        return mjId;
    }

    public void setMjId(String mjId) {
        this.mjId = mjId;
    }

    public String getMjXm() {
        return mjXm;
    }

    public void setMjXm(String mjXm) {
        this.mjXm = mjXm;
    }

    public String getMjSfqr() {
        return mjSfqr;
    }

    public void setMjSfqr(String mjSfqr) {
        this.mjSfqr = mjSfqr;
    }

    public String getMjQrSfss() {
        return mjQrSfss;
    }

    public void setMjQrSfss(String mjQrSfss) {
        this.mjQrSfss = mjQrSfss;
    }

    public String getMjQrJgdm() {
        return mjQrJgdm;
    }

    public void setMjQrJgdm(String mjQrJgdm) {
        this.mjQrJgdm = mjQrJgdm;
    }

    public String getMjQrJgmc() {
        return mjQrJgmc;
    }

    public void setMjQrJgmc(String mjQrJgmc) {
        this.mjQrJgmc = mjQrJgmc;
    }

    public String getMjQrBz() {
        return mjQrBz;
    }

    public void setMjQrBz(String mjQrBz) {
        this.mjQrBz = mjQrBz;
    }

    public String getMjQrQrsj() {
        return mjQrQrsj;
    }

    public void setMjQrQrsj(String mjQrQrsj) {
        this.mjQrQrsj = mjQrQrsj;
    }
}
