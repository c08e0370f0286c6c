/*
 * Serializable holder of five strings and one int, sfcy, each with a pass-through getter and
 * setter.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;

public class QysjdBean implements Serializable {

    private String bh;
    private String rwzBh;
    private String rwBh;
    private String ksSj;
    private String jsSj;
    /**
     * Because sfcy is an int, it reads 0 until set and can never be null, unlike the string fields
     * above it.
     */
    private int sfcy;

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getRwzBh() {
        return rwzBh;
    }

    public void setRwzBh(String rwzBh) {
        this.rwzBh = rwzBh;
    }

    public String getRwBh() {
        return rwBh;
    }

    public void setRwBh(String rwBh) {
        this.rwBh = rwBh;
    }

    public String getKsSj() {
        return ksSj;
    }

    public void setKsSj(String ksSj) {
        this.ksSj = ksSj;
    }

    public String getJsSj() {
        return jsSj;
    }

    public void setJsSj(String jsSj) {
        this.jsSj = jsSj;
    }


    public int getSfcy() {
        return sfcy;
    }

    public void setSfcy(int sfcy) {
        this.sfcy = sfcy;
    }
}
