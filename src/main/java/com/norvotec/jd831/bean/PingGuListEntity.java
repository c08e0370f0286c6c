/*
 * Carries one record of String fields and two lists, with plain accessors and no logic. It repeats
 * many field names of PingGuInfoEntity but does not implement Serializable. Its two nested beans
 * declare their own types: FxdjListBean keeps three identifiers as long, and FjListBean is the
 * element type of fjList. Setters store their arguments as given and getters return them, so any
 * list set here is shared with the caller, and unset fields read as null, or as 0 for the long
 * fields.
 */
package com.norvotec.jd831.bean;

import java.util.List;

public class PingGuListEntity {

    private String approval;
    private String bh;
    private String bjrbh;
    private String bjrxm;
    private String bz;
    private String fxdj;
    private String gzxzPg;
    private String gzxzPgrq;
    private String gzxzQm;
    private String pgQsrq;
    private String pgZzrq;
    private String pgdw;
    private String pgsj;
    private String brcs;
    private String xybgzjh;
    private String xybgzjhRq;
    private String xybgzjhQm;
    private String xyrbh;
    private String xyrxm;
    private String yjztbh;
    private String yjztmc;
    private String xzjdbPg;
    private String xzjdbPgrq;
    private String zqBh;
    private String zylxrcs;

    private String xzjdbQm;//签名
    /**
     * Both lists are null until set and are kept by reference rather than copied; unlike the
     * element types of PingGuInfoEntity's lists, these element types do not implement
     * Serializable.
     */
    private List<FxdjListBean> fxdjList;
    private List<FjListBean> fjList;

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getXyrbh() {
        return xyrbh;
    }

    public void setXyrbh(String xyrbh) {
        this.xyrbh = xyrbh;
    }

    public String getXyrxm() {
        return xyrxm;
    }

    public void setXyrxm(String xyrxm) {
        this.xyrxm = xyrxm;
    }

    public String getYjztbh() {
        return yjztbh;
    }

    public void setYjztbh(String yjztbh) {
        this.yjztbh = yjztbh;
    }

    public String getYjztmc() {
        return yjztmc;
    }

    public void setYjztmc(String yjztmc) {
        this.yjztmc = yjztmc;
    }

    public String getZqBh() {
        return zqBh;
    }

    public void setZqBh(String zqBh) {
        this.zqBh = zqBh;
    }

    public String getPgQsrq() {
        return pgQsrq;
    }

    public void setPgQsrq(String pgQsrq) {
        this.pgQsrq = pgQsrq;
    }

    /**
     * Declared to return Object even though pgZzrq is a String and setPgZzrq takes a String, so
     * callers receive the value typed as Object and must cast it or call toString to use it as
     * text; calling toString on a null result throws NullPointerException.
     */
    public Object getPgZzrq() {
        return pgZzrq;
    }

    public void setPgZzrq(String pgZzrq) {
        this.pgZzrq = pgZzrq;
    }

    public String getPgdw() {
        return pgdw;
    }

    public void setPgdw(String pgdw) {
        this.pgdw = pgdw;
    }

    public String getPgsj() {
        return pgsj;
    }

    public void setPgsj(String pgsj) {
        this.pgsj = pgsj;
    }

    public String getBrcs() {
        return brcs;
    }

    public void setBrcs(String brcs) {
        this.brcs = brcs;
    }

    public String getZylxrcs() {
        return zylxrcs;
    }

    public void setZylxrcs(String zylxrcs) {
        this.zylxrcs = zylxrcs;
    }

    public String getGzxzPg() {
        return gzxzPg;
    }

    public void setGzxzPg(String gzxzPg) {
        this.gzxzPg = gzxzPg;
    }

    public String getGzxzQm() {
        return gzxzQm;
    }

    public void setGzxzQm(String gzxzQm) {
        this.gzxzQm = gzxzQm;
    }

    public String getGzxzPgrq() {
        return gzxzPgrq;
    }

    public void setGzxzPgrq(String gzxzPgrq) {
        this.gzxzPgrq = gzxzPgrq;
    }

    public String getXybgzjh() {
        return xybgzjh;
    }

    public void setXybgzjh(String xybgzjh) {
        this.xybgzjh = xybgzjh;
    }

    public String getXybgzjhQm() {
        return xybgzjhQm;
    }

    public void setXybgzjhQm(String xybgzjhQm) {
        this.xybgzjhQm = xybgzjhQm;
    }

    public String getXybgzjhRq() {
        return xybgzjhRq;
    }

    public void setXybgzjhRq(String xybgzjhRq) {
        this.xybgzjhRq = xybgzjhRq;
    }

    public String getXzjdbPg() {
        return xzjdbPg;
    }

    public void setXzjdbPg(String xzjdbPg) {
        this.xzjdbPg = xzjdbPg;
    }

    public String getXzjdbPgrq() {
        return xzjdbPgrq;
    }

    public void setXzjdbPgrq(String xzjdbPgrq) {
        this.xzjdbPgrq = xzjdbPgrq;
    }

    public String getXzjdbQm() {
        return xzjdbQm;
    }

    public void setXzjdbQm(String xzjdbQm) {
        this.xzjdbQm = xzjdbQm;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getFxdj() {
        return fxdj;
    }

    public void setFxdj(String fxdj) {
        this.fxdj = fxdj;
    }

    public String getBjrbh() {
        return bjrbh;
    }

    public void setBjrbh(String bjrbh) {
        this.bjrbh = bjrbh;
    }

    public String getBjrxm() {
        return bjrxm;
    }

    public void setBjrxm(String bjrxm) {
        this.bjrxm = bjrxm;
    }

    public String getApproval() {
        return approval;
    }

    public void setApproval(String approval) {
        this.approval = approval;
    }

    public List<FxdjListBean> getFxdjList() {
        return fxdjList;
    }

    public void setFxdjList(List<FxdjListBean> fxdjList) {
        this.fxdjList = fxdjList;
    }

    public List<FjListBean> getFjList() {
        return fjList;
    }

    public void setFjList(List<FjListBean> fjList) {
        this.fjList = fjList;
    }

    /**
     * A different class from PingGuInfoEntity.FxdjListBean despite sharing its simple name: here
     * bh, xyrbh and ywbbh are long rather than String, and dxxxDylx is Object, so code that
     * imports one by simple name cannot use the other in its place.
     */
    public static class FxdjListBean {

        /**
         * The three long fields default to 0 when no value is set, so an unset identifier reads as
         * 0 and cannot be told apart from a real 0.
         */
        private long bh;
        private long xyrbh;
        private String zddm;
        private String dm;
        private String mc;
        /**
         * Typed Object, so it holds whatever the setter receives, and readers must check its
         * runtime type before casting it.
         */
        private Object dxxxDylx;
        private long ywbbh;

        public long getBh() {
            return bh;
        }

        public void setBh(long bh) {
            this.bh = bh;
        }

        public long getXyrbh() {
            return xyrbh;
        }

        public void setXyrbh(long xyrbh) {
            this.xyrbh = xyrbh;
        }

        public String getZddm() {
            return zddm;
        }

        public void setZddm(String zddm) {
            this.zddm = zddm;
        }

        public String getDm() {
            return dm;
        }

        public void setDm(String dm) {
            this.dm = dm;
        }

        public String getMc() {
            return mc;
        }

        public void setMc(String mc) {
            this.mc = mc;
        }

        public Object getDxxxDylx() {
            return dxxxDylx;
        }

        public void setDxxxDylx(Object dxxxDylx) {
            this.dxxxDylx = dxxxDylx;
        }

        public long getYwbbh() {
            return ywbbh;
        }

        public void setYwbbh(long ywbbh) {
            this.ywbbh = ywbbh;
        }
    }

    /**
     * Element type of fjList: bh is a long that defaults to 0, and the other five fields are
     * Strings that stay null until set.
     */
    public static class FjListBean {
        private long bh;
        private String mc;
        private String lj;
        private String hz;
        private String dx;
        private String lx;

        public long getBh() {
            return bh;
        }

        public void setBh(long bh) {
            this.bh = bh;
        }

        public String getMc() {
            return mc;
        }

        public void setMc(String mc) {
            this.mc = mc;
        }

        public String getLj() {
            return lj;
        }

        public void setLj(String lj) {
            this.lj = lj;
        }

        public String getHz() {
            return hz;
        }

        public void setHz(String hz) {
            this.hz = hz;
        }

        public String getDx() {
            return dx;
        }

        public void setDx(String dx) {
            this.dx = dx;
        }

        public String getLx() {
            return lx;
        }

        public void setLx(String lx) {
            this.lx = lx;
        }
    }
}
