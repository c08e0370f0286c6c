/*
 * Stores eighteen values, seventeen Strings and one int, through getter and setter pairs with no
 * checks. It does not implement Serializable, so writing it to a Java object stream throws
 * NotSerializableException. The csDz field has two accessor pairs that differ only in letter case.
 */
package com.norvotec.jd831.bean;

public class KhlvPlaceEntity {

    private String pcjlId;
    private String rwId;
    private String csId;
    private String fzrdh;
    private String csmc;
    /**
     * rwkssj and rwjssj are independent Strings; nothing here relates one to the other or checks
     * their format.
     */
    private String rwkssj;
    private String rwjssj;
    private String pcrXm;
    private String pcsj;
    private String fzrmc;
    private String cslxLxmc;
    private String csDz;
    private String cslxId;
    private String jwd;
    private String csszqx;
    /**
     * The only primitive field: it reads 0 until set and cannot hold null, unlike the String
     * fields here.
     */
    private int sflhpc;
    private String rwmc;
    private String rwms;

    public String getCsId() {
        return csId;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public String getFzrdh() {
        return fzrdh;
    }

    public void setFzrdh(String fzrdh) {
        this.fzrdh = fzrdh;
    }

    public String getCsmc() {
        return csmc;
    }

    public void setCsmc(String csmc) {
        this.csmc = csmc;
    }

    public String getRwkssj() {
        return rwkssj;
    }

    public void setRwkssj(String rwkssj) {
        this.rwkssj = rwkssj;
    }

    public String getRwjssj() {
        return rwjssj;
    }

    public void setRwjssj(String rwjssj) {
        this.rwjssj = rwjssj;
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

    public String getFzrmc() {
        return fzrmc;
    }

    public void setFzrmc(String fzrmc) {
        this.fzrmc = fzrmc;
    }

    public String getCslxLxmc() {
        return cslxLxmc;
    }

    public void setCslxLxmc(String cslxLxmc) {
        this.cslxLxmc = cslxLxmc;
    }

    /**
     * Returns the same csDz field as getCsDz; JavaBeans introspection derives the property names
     * csdz and csDz from these two pairs, so tools that match by property name may treat them as
     * separate properties.
     */
    public String getCsdz() {
        return csDz;
    }

    /**
     * Writes the same field as setCsDz, so whichever of the two setters runs last decides the
     * value both getters return.
     */
    public void setCsdz(String csDz) {
        this.csDz = csDz;
    }

    public String getRwId() {
        return rwId;
    }

    public void setRwId(String pcjlId) {
        this.rwId = pcjlId;
    }

    public String getPcjlId() {
        return pcjlId;
    }

    public void setPcjlId(String pcjlId) {
        this.pcjlId = pcjlId;
    }

    public String getCsDz() {
        return csDz;
    }

    public void setCsDz(String csDz) {
        this.csDz = csDz;
    }

    public String getCslxId() {
        return cslxId;
    }

    public void setCslxId(String cslxId) {
        this.cslxId = cslxId;
    }

    public String getJwd() {
        return jwd;
    }

    public void setJwd(String jwd) {
        this.jwd = jwd;
    }

    public String getCsszqx() {
        return csszqx;
    }

    public void setCsszqx(String csszqx) {
        this.csszqx = csszqx;
    }

    public int getSflhpc() {
        return sflhpc;
    }

    public void setSflhpc(int sflhpc) {
        this.sflhpc = sflhpc;
    }

    public String getRwmc() {
        return rwmc;
    }

    public void setRwmc(String rwmc) {
        this.rwmc = rwmc;
    }

    public String getRwms() {
        return rwms;
    }

    public void setRwms(String rwms) {
        this.rwms = rwms;
    }
}
