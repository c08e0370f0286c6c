/*
 * Serializable holder of three strings and a list of OssFileEntity. The list getter is the only
 * accessor with any logic.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SjsjNrBean implements Serializable{
    private String bh;
    private String zlmc;
    private String sjsjnr;
    private List<OssFileEntity> urls;

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getZlmc() {
        return zlmc;
    }

    public void setZlmc(String zlmc) {
        this.zlmc = zlmc;
    }

    public String getSjsjnr() {
        return sjsjnr;
    }

    public void setSjsjnr(String sjsjnr) {
        this.sjsjnr = sjsjnr;
    }

    /**
     * When urls is null, this getter creates an empty ArrayList and stores it, so it never returns
     * null, even after setUrls(null). A list that already exists, empty or not, is returned
     * unchanged.
     */
    public List<OssFileEntity> getUrls() {
        if (urls==null||(urls!=null&&urls.size()<0)){
            urls = new ArrayList<>();
        }
        return urls;
    }

    public void setUrls(List<OssFileEntity> urls) {
        this.urls = urls;
    }
}
