/*
 * Serializable record of four String fields, set and read through plain accessors with no checks;
 * the number-like samples in the comments are kept as text, so they compare as strings, not
 * numbers.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;

public class NrBean implements Serializable {
    private String bh;//;"491501032201",
    private String thbh;//;"49150106",
    private String thrnr;//;"请选择正确事由",
    /**
     * thrnr and bthrnr are independent fields; setting one never changes the other.
     */
    private String bthrnr;//;"请选择正确事由信息"

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getThbh() {
        return thbh;
    }

    public void setThbh(String thbh) {
        this.thbh = thbh;
    }

    public String getThrnr() {
        return thrnr;
    }

    public void setThrnr(String thrnr) {
        this.thrnr = thrnr;
    }

    public String getBthrnr() {
        return bthrnr;
    }

    public void setBthrnr(String bthrnr) {
        this.bthrnr = bthrnr;
    }
}
