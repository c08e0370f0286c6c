/*
 * Holds one record as a flat set of String fields plus one int flag and four lists, with no logic
 * beyond plain get/set pairs. Each setter stores its argument as given and each getter returns the
 * stored value or reference, so nothing is validated, trimmed or defaulted beyond Java's own
 * defaults of null for references and 0 for the int. The nested FxdjListBean is the element type
 * of the first list and follows the same serialization rules as the outer class. The field lhFz is
 * reachable through two accessor pairs, so a write through either pair changes what the other pair
 * reads.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so every non-transient field is written when an instance is serialized. The four
 * list fields hold FxdjListBean, SendFileEntity, LiangHuaEntity and PgLowLvlEntity elements, and serialization
 * throws NotSerializableException if any element's runtime class is not Serializable. No
 * serialVersionUID is declared, so the runtime derives one from the class shape. Adding, removing
 * or retyping a field makes previously serialized forms unreadable.
 */
public class PingGuInfoEntity implements Serializable {


    /**
     * Every String field starts as null until its setter runs, and nothing here turns null into an
     * empty string, so callers that format or compare these values must handle null themselves.
     */
    private String bh;
    private String xyrbh;
    private String xyrxm;
    private String yjztbh;
    private String yjztmc;
    private String zqBh;
    private String xybgzjh;
    private String xybgzjhQm;
    private String xybgzjhRq;
    private String xzjdbPg;
    private String xzjdbPgrq;
    private String xzjdbQm;
    private String cbPgJg;
    /**
     * Backs both getPgFz/setPgFz and getLhFz/setLhFz; for example, setPgFz("12") followed by
     * getLhFz() returns "12", because both pairs read and write this one field.
     */
    private String lhFz;//量化分值
    private String fxXwFz;//风险行为
    private String jcFz;//检测分值

    /**
     * Primitive int, so an instance that never had setSfTg called reports 0 rather than null, and
     * an unset value cannot be told apart from an explicit 0.
     */
    private int sfTg;//是否通过
    private String pgQsrq;
    private String pgZzrq;
    private String pgdw;
    private String pgsj;
    private String brcs;
    private String zylxrcs;
    private String gzxzPg;
    private String gzxzQm;
    private String gzxzPgrq;
    private String bz;
    private String fxdj;//风险等级
    private String pcszrmj;
    private String pcszrld;
    private String sswg;
    private String wgy;
    private String csgb;

    private String zjpagb;

    private String bjrbh;
    private String bjrxm;
    private String approval;
    /**
     * The four lists are null until set, and no setter copies its argument, so the entity and the
     * caller share one list object and later adds or removals through either reference show up in
     * both.
     */
    private List<FxdjListBean> fxdjList;
    private List<SendFileEntity> fjList;
    private List<LiangHuaEntity> lhpgTmXzList;
    private List<PgLowLvlEntity> subItemList;

    public String getSswg() {
        return sswg;
    }

    public void setSswg(String sswg) {
        this.sswg = sswg;
    }

    public String getWgy() {
        return wgy;
    }

    public void setWgy(String wgy) {
        this.wgy = wgy;
    }

    public String getCsgb() {
        return csgb;
    }

    public void setCsgb(String csgb) {
        this.csgb = csgb;
    }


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

    public String getPgZzrq() {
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

    /**
     * Returns the stored list itself, or null if none was set, so code that iterates over it must
     * check for null first.
     */
    public List<FxdjListBean> getFxdjList() {
        return fxdjList;
    }

    public void setFxdjList(List<FxdjListBean> fxdjList) {
        this.fxdjList = fxdjList;
    }

    public List<SendFileEntity> getFjList() {
        return fjList;
    }

    public void setFjList(List<SendFileEntity> fjList) {
        this.fjList = fjList;
    }

    public List<LiangHuaEntity> getLhpgTmXzList() {
        return lhpgTmXzList;
    }

    public void setLhpgTmXzList(List<LiangHuaEntity> lhpgTmXzList) {
        this.lhpgTmXzList = lhpgTmXzList;
    }

    public List<PgLowLvlEntity> getSubItemList() {
        return subItemList;
    }

    public void setSubItemList(List<PgLowLvlEntity> subItemList) {
        this.subItemList = subItemList;
    }

    public String getCbPgJg() {
        return cbPgJg;
    }

    public void setCbPgJg(String cbPgJg) {
        this.cbPgJg = cbPgJg;
    }

    /**
     * Reads lhFz, the same field that getLhFz reads; no separate field stands behind this accessor
     * name.
     */
    public String getPgFz() {
        return lhFz;
    }

    /**
     * Writes lhFz, so it overwrites whatever setLhFz stored last, and the reverse also holds;
     * whichever call runs later wins.
     */
    public void setPgFz(String lhFz) {
        this.lhFz = lhFz;
    }

    public String getFxXwFz() {
        return fxXwFz;
    }

    public void setFxXwFz(String fxXwFz) {
        this.fxXwFz = fxXwFz;
    }

    public int getSfTg() {
        return sfTg;
    }

    public void setSfTg(int sfTg) {
        this.sfTg = sfTg;
    }

    public String getLhFz() {
        return lhFz;
    }

    public void setLhFz(String lhFz) {
        this.lhFz = lhFz;
    }

    public String getJcFz() {
        return jcFz;
    }

    public void setJcFz(String jcFz) {
        this.jcFz = jcFz;
    }

    public String getPcszrmj() {
        return pcszrmj;
    }

    public void setPcszrmj(String pcszrmj) {
        this.pcszrmj = pcszrmj;
    }

    public String getPcszrld() {
        return pcszrld;
    }

    public void setPcszrld(String pcszrld) {
        this.pcszrld = pcszrld;
    }

    public String getZjpagb() {
        return zjpagb;
    }

    public void setZjpagb(String zjpagb) {
        this.zjpagb = zjpagb;
    }

    /**
     * Serializable element type for fxdjList whose fields are all Strings, so none of them can
     * block serialization. It is a different class from PingGuListEntity.FxdjListBean, which
     * stores bh, xyrbh and ywbbh as long and dxxxDylx as Object, so values cannot move between the
     * two without converting those fields.
     */
    public static class FxdjListBean implements Serializable {

        /**
         * As Strings, these identifiers keep exactly the text that was set, including leading
         * zeros or non-digit characters, whereas the same-named bean in PingGuListEntity stores
         * three of them as long.
         */
        private String bh;
        private String xyrbh;
        private String zddm;
        private String dm;
        private String mc;
        private String dxxxDylx;
        private String ywbbh;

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

        public String getDxxxDylx() {
            return dxxxDylx;
        }

        public void setDxxxDylx(String dxxxDylx) {
            this.dxxxDylx = dxxxDylx;
        }

        public String getYwbbh() {
            return ywbbh;
        }

        public void setYwbbh(String ywbbh) {
            this.ywbbh = ywbbh;
        }
    }
}
