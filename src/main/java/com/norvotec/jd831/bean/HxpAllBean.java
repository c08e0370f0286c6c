/*
 * Serializable holder of three String fields and a list of HxpGgBean. hxpMc, ckBh and hxpBh share
 * their names and String type with fields of HxpEntity.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HxpAllBean implements Serializable {
    private String hxpMc;
    private String ckBh;
    private String hxpBh;
    /**
     * Starts as an empty ArrayList, so callers can add to getGgBeanList without a null check
     * unless setGgBeanList later stores null. ArrayList and HxpGgBean are both Serializable, so
     * the default list serializes with the bean.
     */
    private List<HxpGgBean> ggBeanList = new ArrayList<>();

    public String getCkBh() {
        return ckBh;
    }

    public void setCkBh(String ckBh) {
        this.ckBh = ckBh;
    }

    public String getHxpMc() {
        return hxpMc;
    }

    public void setHxpMc(String hxpMc) {
        this.hxpMc = hxpMc;
    }

    public String getHxpBh() {
        return hxpBh;
    }

    public void setHxpBh(String hxpBh) {
        this.hxpBh = hxpBh;
    }

    public List<HxpGgBean> getGgBeanList() {
        return ggBeanList;
    }

    public void setGgBeanList(List<HxpGgBean> ggBeanList) {
        this.ggBeanList = ggBeanList;
    }
}
