/*
 * Pairs a String xzqhmc with a list of RyListBean records. Each RyListBean is a nested holder of
 * nine String fields. The outer and nested classes are plain mutable beans with no logic.
 */
package com.norvotec.jd831.bean;

import java.util.List;

public class ContactListEntity {
    private String xzqhmc;
    /**
     * Null until setRyList runs, so code that loops over getRyList must check for null first.
     */
    private List<RyListBean> ryList;

    public String getXzqhmc() {
        return xzqhmc;
    }

    public void setXzqhmc(String xzqhmc) {
        this.xzqhmc = xzqhmc;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<RyListBean> getRyList() {
        return ryList;
    }

    public void setRyList(List<RyListBean> ryList) {
        this.ryList = ryList;
    }

    /**
     * Static nested class, so instances are created without an enclosing ContactListEntity.
     */
    public static class RyListBean {
        private String id;
        private String bh;
        private String xm;
        private String yhXm;
        private String zjhm;
        private String rysflxmc;
        private String xp;
        private String lxdh;
        /**
         * Held as text like every other field here, with no format check; null until set.
         */
        private String yhBrdhhm;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBh() {
            return bh;
        }

        public void setBh(String bh) {
            this.bh = bh;
        }

        public String getXm() {
            return xm;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public String getYhXm() {
            return yhXm;
        }

        public void setYhXm(String yhXm) {
            this.yhXm = yhXm;
        }

        public String getZjhm() {
            return zjhm;
        }

        public void setZjhm(String zjhm) {
            this.zjhm = zjhm;
        }

        public String getRysflxmc() {
            return rysflxmc;
        }

        public void setRysflxmc(String rysflxmc) {
            this.rysflxmc = rysflxmc;
        }

        public String getXp() {
            return xp;
        }

        public void setXp(String xp) {
            this.xp = xp;
        }

        public String getLxdh() {
            return lxdh;
        }

        public void setLxdh(String lxdh) {
            this.lxdh = lxdh;
        }

        public String getYhBrdhhm() {
            return yhBrdhhm;
        }

        public void setYhBrdhhm(String yhBrdhhm) {
            this.yhBrdhhm = yhBrdhhm;
        }
    }
}
