/*
 * Holds one entry keyed by ckBh with a name and a list of YzdKcHxpListBean items, each holding its
 * own list of HxpGgIntBean, giving a two-level nesting reached only through getters and setters.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if every object in the nested lists, down to
 * each HxpGgIntBean, is itself Serializable at runtime.
 */
public class CanKuAllMsgEntity implements Serializable {

    private String ckBh;
    private String mc;
    private List<YzdKcHxpListBean> yzdKcHxpList;

    public String getCkBh() {
        return ckBh;
    }

    public void setCkBh(String ckBh) {
        this.ckBh = ckBh;
    }

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this entity.
     */
    public List<YzdKcHxpListBean> getYzdKcHxpList() {
        return yzdKcHxpList;
    }

    public void setYzdKcHxpList(List<YzdKcHxpListBean> yzdKcHxpList) {
        this.yzdKcHxpList = yzdKcHxpList;
    }

    public static class YzdKcHxpListBean implements Serializable {

        private String hxpBh;
        private String hxpMc;
        private List<HxpGgIntBean> yzdKcHxpGgList;

        public String getHxpBh() {
            return hxpBh;
        }

        public void setHxpBh(String hxpBh) {
            this.hxpBh = hxpBh;
        }

        public String getHxpMc() {
            return hxpMc;
        }

        public void setHxpMc(String hxpMc) {
            this.hxpMc = hxpMc;
        }

        public List<HxpGgIntBean> getYzdKcHxpGgList() {
            return yzdKcHxpGgList;
        }

        public void setYzdKcHxpGgList(List<HxpGgIntBean> yzdKcHxpGgList) {
            this.yzdKcHxpGgList = yzdKcHxpGgList;
        }

    }
}
