/*
 * Serializable record of six String fields with plain accessors and no checks. The sample values
 * in the field comments show gnfl and syry each carrying several codes joined by commas in one
 * string, so splitting them is left to callers, and sfzzsy is a string flag rather than a boolean.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;

public class MenuEntity implements Serializable {
    private String id;
    private String gnmc;//:”工作对象列表”,
    private String gnfl;//:”1601,1601200”,
    private String syry;//:”00010001,00010015”,
    private String gnbsf;//:”uni1601050”,
    private String sfzzsy;//:”0”

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGnmc() {
        return gnmc;
    }

    public void setGnmc(String gnmc) {
        this.gnmc = gnmc;
    }

    public String getGnfl() {
        return gnfl;
    }

    public void setGnfl(String gnfl) {
        this.gnfl = gnfl;
    }

    public String getSyry() {
        return syry;
    }

    public void setSyry(String syry) {
        this.syry = syry;
    }

    public String getGnbsf() {
        return gnbsf;
    }

    public void setGnbsf(String gnbsf) {
        this.gnbsf = gnbsf;
    }

    public String getSfzzsy() {
        return sfzzsy;
    }

    public void setSfzzsy(String sfzzsy) {
        this.sfzzsy = sfzzsy;
    }
}
