/*
 * Mutable holder of five String fields, a CodeNameEntity rwlx and an int sfzf, with plain
 * accessors.
 */
package com.norvotec.jd831.bean;

public class MBrwListEntity {
    private String bh;
    /**
     * An object rather than text, so callers null-check it before reading through it.
     */
    private CodeNameEntity rwlx;
    private String rwmc;
    /**
     * Primitive int that reads 0 when it was never set.
     */
    private int sfzf;
    private String kssj;
    private String jssj;
    /**
     * kssj, jssj and ts are stored as text, and nothing here parses or compares them.
     */
    private String ts;

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public CodeNameEntity getRwlx() {
        return rwlx;
    }

    public void setRwlx(CodeNameEntity rwlx) {
        this.rwlx = rwlx;
    }

    public String getRwmc() {
        return rwmc;
    }

    public void setRwmc(String rwmc) {
        this.rwmc = rwmc;
    }

    public int getSfzf() {
        return sfzf;
    }

    public void setSfzf(int sfzf) {
        this.sfzf = sfzf;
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

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }
}
