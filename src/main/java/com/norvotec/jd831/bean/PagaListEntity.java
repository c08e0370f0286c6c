/*
 * Mutable row holder whose getters and setters move values in and out with no checks. It repeats
 * the gaBh and bfCx shape of PagaInfoEntity but shares no type with it.
 */
package com.norvotec.jd831.bean;

public class PagaListEntity {
    private BfCxBean bfCx;
    private String gaBh;
    private String rwmc;
    private String zbsj;
    private String tjrdw;
    /**
     * Primitive int, so it reads 0 when never set and a stored 0 looks the same as an absent
     * value, unlike the String fields, which stay null.
     */
    private int yjxts;

    public String getGaBh() {
        return gaBh;
    }

    public void setGaBh(String gaBh) {
        this.gaBh = gaBh;
    }

    public String getRwmc() {
        return rwmc;
    }

    public void setRwmc(String rwmc) {
        this.rwmc = rwmc;
    }

    public String getZbsj() {
        return zbsj;
    }

    public void setZbsj(String zbsj) {
        this.zbsj = zbsj;
    }

    public String getTjrdw() {
        return tjrdw;
    }

    public void setTjrdw(String tjrdw) {
        this.tjrdw = tjrdw;
    }

    public int getYjxts() {
        return yjxts;
    }

    public void setYjxts(int yjxts) {
        this.yjxts = yjxts;
    }

    public BfCxBean getBfCx() {
        return bfCx;
    }

    public void setBfCx(BfCxBean bfCx) {
        this.bfCx = bfCx;
    }

    /**
     * Separate from PagaInfoEntity.BfCxBean despite identical fields, so an instance of one cannot
     * be passed where the other is expected.
     */
    public static class BfCxBean {
        private String bfLx;
        private String bfLxMc;
        private String bfCx;
        private String bfCxMc;

        public String getBfLx() {
            return bfLx;
        }

        public void setBfLx(String bfLx) {
            this.bfLx = bfLx;
        }

        public String getBfLxMc() {
            return bfLxMc;
        }

        public void setBfLxMc(String bfLxMc) {
            this.bfLxMc = bfLxMc;
        }

        public String getBfCx() {
            return bfCx;
        }

        public void setBfCx(String bfCx) {
            this.bfCx = bfCx;
        }

        public String getBfCxMc() {
            return bfCxMc;
        }

        public void setBfCxMc(String bfCxMc) {
            this.bfCxMc = bfCxMc;
        }
    }
}
