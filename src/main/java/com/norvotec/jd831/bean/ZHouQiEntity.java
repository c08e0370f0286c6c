/*
 * Mutable holder of seven fields, six Strings and one int, each with a plain getter and setter and
 * no validation or cross-field rules. kssj/jssj and zqKssj/zqJssj are stored as unparsed Strings,
 * so nothing here checks their format or order.
 */
package com.norvotec.jd831.bean;

//稳控任务执行周期摄入信息
public class ZHouQiEntity {

    private String bh;
    private String kssj;
    private String jssj;
    /**
     * Independent of kssj and jssj above; none of the four values is derived from the others.
     */
    private String zqKssj;
    private String zqJssj;
    private String zqBh;
    /**
     * Primitive int, so an unset value reads as 0; no range is enforced.
     */
    private int rwMs;

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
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

    public String getZqKssj() {
        return zqKssj;
    }

    public void setZqKssj(String zqKssj) {
        this.zqKssj = zqKssj;
    }

    public String getZqJssj() {
        return zqJssj;
    }

    public void setZqJssj(String zqJssj) {
        this.zqJssj = zqJssj;
    }

    public int getRwMs() {
        return rwMs;
    }

    public void setRwMs(int rwMs) {
        this.rwMs = rwMs;
    }

    /**
     * Getter and setter order differs from field order, which has no effect at runtime.
     */
    public String getZqBh() {
        return zqBh;
    }

    public void setZqBh(String zqBh) {
        this.zqBh = zqBh;
    }
}
