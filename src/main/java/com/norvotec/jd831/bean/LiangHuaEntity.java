/*
 * Holds three String fields, yjLx, ejLx and sjLx, plus a list of LhpgXxListBean entries, each with
 * four Strings and an int; both classes implement Serializable and only store and return what
 * callers set.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;
import java.util.List;

public class LiangHuaEntity implements Serializable {

    private String yjLx;
    private String ejLx;
    private String sjLx;
    /**
     * Null until setLhpgXxList runs; the list is stored by reference, so edits the caller makes
     * afterwards show through this entity.
     */
    private List<LhpgXxListBean> lhpgXxList;

    public String getYjLx() {
        return yjLx;
    }

    public void setYjLx(String yjLx) {
        this.yjLx = yjLx;
    }

    public String getEjLx() {
        return ejLx;
    }

    public void setEjLx(String ejLx) {
        this.ejLx = ejLx;
    }

    public String getSjLx() {
        return sjLx;
    }

    public void setSjLx(String sjLx) {
        this.sjLx = sjLx;
    }

    public List<LhpgXxListBean> getLhpgXxList() {
        return lhpgXxList;
    }

    public void setLhpgXxList(List<LhpgXxListBean> lhpgXxList) {
        this.lhpgXxList = lhpgXxList;
    }

    public static class LhpgXxListBean implements Serializable{

        private String bh;
        private String ms;
        /**
         * fz and df are kept as Strings with no format check and stay null until set.
         */
        private String fz;
        private String df;
        /**
         * An int, so it reads 0 until set and cannot be null as the String fields can.
         */
        private int sfkxg;

        public String getBh() {
            return bh;
        }

        public void setBh(String bh) {
            this.bh = bh;
        }

        public String getMs() {
            return ms;
        }

        public void setMs(String ms) {
            this.ms = ms;
        }

        public String getFz() {
            return fz;
        }

        public void setFz(String fz) {
            this.fz = fz;
        }

        public String getDf() {
            return df;
        }

        public void setDf(String df) {
            this.df = df;
        }

        public int getSfkxg() {
            return sfkxg;
        }

        public void setSfkxg(int sfkxg) {
            this.sfkxg = sfkxg;
        }
    }
}
