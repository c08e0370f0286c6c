/*
 * A mutable JavaBean for one detailed record, with paired getters and setters that read and assign
 * fields directly and no validation. It mixes Strings, ints, CodeNameEntity objects and lists. The
 * ints default to 0 and everything else to null, so an int field cannot tell a missing value from
 * an explicit 0. List fields are stored and returned by reference, never copied.
 */
package com.norvotec.jd831.bean;

import java.util.List;

public class WeiFanXieYiInfoEntity {

    private String bh;
    private String xyrbh;
    private String wfxysj;
    private String wfxyss;
    private String clqk;
    private CodeNameEntity wfxylx;
    private String wgwcrq;
    private String qrhgrq;
    private int szlkzxdts;
    private String bz;
    private String tjrxm;
    /**
     * sfcx is an int here but a String in WeiFanListEntity.
     */
    private int sfcx;
    private CodeNameEntity ryyjzt;
    /**
     * qjs and hgzm are typed as SendFileEntity lists, whereas cxfj and yzwfxyss are List<?>. Items
     * read from those two come back as Object, and nothing but null can be added to them through
     * the wildcard type.
     */
    private List<SendFileEntity> qjs;
    private List<SendFileEntity> hgzm;
    private List<?> cxfj;
    private List<?> yzwfxyss;
    /**
     * This is stored as any String, and the values listed on the right are not enforced.
     */
    private String qtlx;//1为社区未报告，2为戒毒所未报告
    private int sfyzwfxy;
    private String sfyx;
    private CodeNameEntity yzwfxylx;
    /**
     * sfPcs and pcsmc are set independently, so pcsmc can hold a value while sfPcs is null, or the
     * other way round.
     */
    private String sfPcs;
    private String pcsmc;

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getXyrbh() {
        return xyrbh;
    }

    public void setXyrbh(String xyrbh) {
        this.xyrbh = xyrbh;
    }

    public String getWfxysj() {
        return wfxysj;
    }

    public void setWfxysj(String wfxysj) {
        this.wfxysj = wfxysj;
    }

    public String getWfxyss() {
        return wfxyss;
    }

    public void setWfxyss(String wfxyss) {
        this.wfxyss = wfxyss;
    }

    public String getClqk() {
        return clqk;
    }

    public void setClqk(String clqk) {
        this.clqk = clqk;
    }

    public CodeNameEntity getWfxylx() {
        return wfxylx;
    }

    public void setWfxylx(CodeNameEntity wfxylx) {
        this.wfxylx = wfxylx;
    }

    public String getWgwcrq() {
        return wgwcrq;
    }

    public void setWgwcrq(String wgwcrq) {
        this.wgwcrq = wgwcrq;
    }

    public String getQrhgrq() {
        return qrhgrq;
    }

    public void setQrhgrq(String qrhgrq) {
        this.qrhgrq = qrhgrq;
    }

    public int getSzlkzxdts() {
        return szlkzxdts;
    }

    public void setSzlkzxdts(int szlkzxdts) {
        this.szlkzxdts = szlkzxdts;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getTjrxm() {
        return tjrxm;
    }

    public void setTjrxm(String tjrxm) {
        this.tjrxm = tjrxm;
    }

    public int getSfcx() {
        return sfcx;
    }

    public void setSfcx(int sfcx) {
        this.sfcx = sfcx;
    }

    public CodeNameEntity getRyyjzt() {
        return ryyjzt;
    }

    public void setRyyjzt(CodeNameEntity ryyjzt) {
        this.ryyjzt = ryyjzt;
    }

    public List<SendFileEntity> getQjs() {
        return qjs;
    }

    public void setQjs(List<SendFileEntity> qjs) {
        this.qjs = qjs;
    }

    public List<SendFileEntity> getHgzm() {
        return hgzm;
    }

    public void setHgzm(List<SendFileEntity> hgzm) {
        this.hgzm = hgzm;
    }

    public List<?> getCxfj() {
        return cxfj;
    }

    /**
     * This accepts a list of any element type and stores that reference. A caller holding a typed
     * reference to the same list can still add to it, and the change shows through getCxfj.
     */
    public void setCxfj(List<?> cxfj) {
        this.cxfj = cxfj;
    }

    public List<?> getYzwfxyss() {
        return yzwfxyss;
    }

    public void setYzwfxyss(List<?> yzwfxyss) {
        this.yzwfxyss = yzwfxyss;
    }

    public String getQtlx() {
        return qtlx;
    }

    public void setQtlx(String qtlx) {
        this.qtlx = qtlx;
    }

    public int getSfyzwfxy() {
        return sfyzwfxy;
    }

    public void setSfyzwfxy(int sfyzwfxy) {
        this.sfyzwfxy = sfyzwfxy;
    }

    public String getSfyx() {
        return sfyx;
    }

    public void setSfyx(String sfyx) {
        this.sfyx = sfyx;
    }

    public CodeNameEntity getYzwfxylx() {
        return yzwfxylx;
    }

    public void setYzwfxylx(CodeNameEntity yzwfxylx) {
        this.yzwfxylx = yzwfxylx;
    }

    public String getSfPcs() {
        return sfPcs;
    }

    public void setSfPcs(String sfPcs) {
        this.sfPcs = sfPcs;
    }

    public String getPcsmc() {
        return pcsmc;
    }

    public void setPcsmc(String pcsmc) {
        this.pcsmc = pcsmc;
    }
}
