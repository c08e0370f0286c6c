/*
 * Pairs a list of CkxxListBean entries with a list of HxpEntity items. Each CkxxListBean holds its
 * own bh, mc, an int sfSxt, an int hxpsl and a list of HxpAllBean, and all access goes through
 * plain getters and setters.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance needs every HxpEntity and HxpAllBean reached through the lists to be
 * Serializable at runtime.
 */
public class CangHxpListEntity implements Serializable {

    private List<CkxxListBean> ckxxList;
    private List<HxpEntity> hxpXxList;

    public List<CkxxListBean> getCkxxList() {
        return ckxxList;
    }

    public void setCkxxList(List<CkxxListBean> ckxxList) {
        this.ckxxList = ckxxList;
    }

    public List<HxpEntity> getHxpXxList() {
        return hxpXxList;
    }

    public void setHxpXxList(List<HxpEntity> hxpXxList) {
        this.hxpXxList = hxpXxList;
    }

    public static class CkxxListBean implements Serializable {

        private String bh;
        private String mc;
        private int sfSxt;//0不显示 1显示
        private List<HxpAllBean> hxpAllBeanList;
        /**
         * hxpsl is an independent int that setHxpAllBeanList does not update, so it can differ
         * from the size of hxpAllBeanList.
         */
        private int hxpsl;

        public String getBh() {
            return bh;
        }

        public void setBh(String bh) {
            this.bh = bh;
        }

        public String getMc() {
            return mc;
        }

        public void setMc(String mc) {
            this.mc = mc;
        }

        public int getSfSxt() {
            return sfSxt;
        }

        public void setSfSxt(int sfSxt) {
            this.sfSxt = sfSxt;
        }

        public int getHxpsl() {
            return hxpsl;
        }

        public void setHxpsl(int hxpsl) {
            this.hxpsl = hxpsl;
        }

        public List<HxpAllBean> getHxpAllBeanList() {
            return hxpAllBeanList;
        }

        public void setHxpAllBeanList(List<HxpAllBean> hxpAllBeanList) {
            this.hxpAllBeanList = hxpAllBeanList;
        }
    }
}
