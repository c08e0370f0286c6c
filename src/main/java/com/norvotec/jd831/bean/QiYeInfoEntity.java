/*
 * Holds four strings and a list of HxpEntity items, each exposed through a plain getter and
 * setter.
 */
package com.norvotec.jd831.bean;

import java.util.List;

/**
 * Unlike several sibling classes, this one does not implement Serializable, so it cannot go
 * through Java object serialization as it stands.
 */
public class QiYeInfoEntity {

    private String qyxm;
    private String hxpzlsj;
    private String jy;
    private String dw;
    /**
     * The list stays null until setHxpList is called, and the getter returns the stored reference
     * itself.
     */
    private List<HxpEntity> hxpList;

    public String getQyxm() {
        return qyxm;
    }

    public void setQyxm(String qyxm) {
        this.qyxm = qyxm;
    }

    public String getHxpzlsj() {
        return hxpzlsj;
    }

    public void setHxpzlsj(String hxpzlsj) {
        this.hxpzlsj = hxpzlsj;
    }

    public String getJy() {
        return jy;
    }

    public void setJy(String jy) {
        this.jy = jy;
    }

    public List<HxpEntity> getHxpList() {
        return hxpList;
    }

    public void setHxpList(List<HxpEntity> hxpList) {
        this.hxpList = hxpList;
    }

    public String getDw() {
        return dw;
    }

    public void setDw(String dw) {
        this.dw = dw;
    }
}
