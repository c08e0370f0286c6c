/*
 * Serializable list-row bean of thirty-nine fields: twelve Strings, nine ints, two longs and
 * sixteen fields typed as Object. Each has a plain getter and setter with no validation and no
 * logic across fields. The Object fields accept a value of any class, so a reader has to check the
 * runtime type before casting. The primitive fields read 0 until they are set.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so any change to the fields changes the value the runtime
 * computes and breaks reading older serialized instances. Serializing also fails at runtime if an
 * Object field holds a value whose class is not serializable, since the compiler cannot check
 * those types.
 */
public class TaskJdxjListEntity implements Serializable {

    private String bh;
    private String dwdm;
    private Object bz;
    /**
     * lrrbh and sjrwBh are primitive longs and can never be null. A record whose value was never
     * provided reads 0, the same as one where 0 was stored.
     */
    private long lrrbh;
    private Object bjrbh;
    private String lrsj;
    private String bjsj;
    /**
     * sfSc and the other int fields have no range check. Their setters accept any int, including
     * negatives.
     */
    private int sfSc;
    private Object sjLy;
    private String lrrxm;
    private String rwmc;
    private String rwnr;
    private long sjrwBh;
    private String xjBh;
    /**
     * rwLx is an int, while TaskDataNewEntity uses a CodeNameEntity and a String for rwlx, so
     * values need conversion when moved between these beans.
     */
    private int rwLx;
    private int zxFs;
    private Object wcSj;
    private int rwZt;
    /**
     * rwKssj and rwJssj are Strings but wcSj is an Object, so comparing them means first bringing
     * all three to one type and format. No order among them is checked here.
     */
    private String rwKssj;
    private String rwJssj;
    /**
     * zyzRs, nsBl, nvBl and jfSl are typed as Object, so a value that looks numeric may be held as
     * a Number, a String or something else. Arithmetic needs a type check and a conversion by the
     * reader.
     */
    private Object zyzRs;
    private Object nsBl;
    private Object nvBl;
    private Object jfSl;
    private int dqZt;
    private String hdZt;
    private Object erwm;
    private int xhsl;
    private int zqlx;
    private int rwFl;
    private Object zqRwSj;
    private Object zqRwXfDw;
    private Object zyzZt;
    private Object zyzLxr;
    private Object zyzLxdh;
    private Object zyzLxdz;
    /**
     * finishCondition has no structure imposed here: the getter returns whatever the setter
     * received, unchanged.
     */
    private Object finishCondition;
    private String dwmc;
    private int jlts;

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getDwdm() {
        return dwdm;
    }

    public void setDwdm(String dwdm) {
        this.dwdm = dwdm;
    }

    public Object getBz() {
        return bz;
    }

    public void setBz(Object bz) {
        this.bz = bz;
    }

    public long getLrrbh() {
        return lrrbh;
    }

    public void setLrrbh(long lrrbh) {
        this.lrrbh = lrrbh;
    }

    public Object getBjrbh() {
        return bjrbh;
    }

    public void setBjrbh(Object bjrbh) {
        this.bjrbh = bjrbh;
    }

    public String getLrsj() {
        return lrsj;
    }

    public void setLrsj(String lrsj) {
        this.lrsj = lrsj;
    }

    public String getBjsj() {
        return bjsj;
    }

    public void setBjsj(String bjsj) {
        this.bjsj = bjsj;
    }

    public int getSfSc() {
        return sfSc;
    }

    public void setSfSc(int sfSc) {
        this.sfSc = sfSc;
    }

    public Object getSjLy() {
        return sjLy;
    }

    public void setSjLy(Object sjLy) {
        this.sjLy = sjLy;
    }

    public String getLrrxm() {
        return lrrxm;
    }

    public void setLrrxm(String lrrxm) {
        this.lrrxm = lrrxm;
    }

    public String getRwmc() {
        return rwmc;
    }

    public void setRwmc(String rwmc) {
        this.rwmc = rwmc;
    }

    public String getRwnr() {
        return rwnr;
    }

    public void setRwnr(String rwnr) {
        this.rwnr = rwnr;
    }

    public long getSjrwBh() {
        return sjrwBh;
    }

    public void setSjrwBh(long sjrwBh) {
        this.sjrwBh = sjrwBh;
    }

    public String getXjBh() {
        return xjBh;
    }

    public void setXjBh(String xjBh) {
        this.xjBh = xjBh;
    }

    public int getRwLx() {
        return rwLx;
    }

    public void setRwLx(int rwLx) {
        this.rwLx = rwLx;
    }

    public int getZxFs() {
        return zxFs;
    }

    public void setZxFs(int zxFs) {
        this.zxFs = zxFs;
    }

    public Object getWcSj() {
        return wcSj;
    }

    public void setWcSj(Object wcSj) {
        this.wcSj = wcSj;
    }

    public int getRwZt() {
        return rwZt;
    }

    public void setRwZt(int rwZt) {
        this.rwZt = rwZt;
    }

    public String getRwKssj() {
        return rwKssj;
    }

    public void setRwKssj(String rwKssj) {
        this.rwKssj = rwKssj;
    }

    public String getRwJssj() {
        return rwJssj;
    }

    public void setRwJssj(String rwJssj) {
        this.rwJssj = rwJssj;
    }

    public Object getZyzRs() {
        return zyzRs;
    }

    public void setZyzRs(Object zyzRs) {
        this.zyzRs = zyzRs;
    }

    public Object getNsBl() {
        return nsBl;
    }

    public void setNsBl(Object nsBl) {
        this.nsBl = nsBl;
    }

    public Object getNvBl() {
        return nvBl;
    }

    public void setNvBl(Object nvBl) {
        this.nvBl = nvBl;
    }

    public Object getJfSl() {
        return jfSl;
    }

    public void setJfSl(Object jfSl) {
        this.jfSl = jfSl;
    }

    public int getDqZt() {
        return dqZt;
    }

    public void setDqZt(int dqZt) {
        this.dqZt = dqZt;
    }

    public Object getErwm() {
        return erwm;
    }

    public void setErwm(Object erwm) {
        this.erwm = erwm;
    }

    public int getXhsl() {
        return xhsl;
    }

    public void setXhsl(int xhsl) {
        this.xhsl = xhsl;
    }

    public int getZqlx() {
        return zqlx;
    }

    public void setZqlx(int zqlx) {
        this.zqlx = zqlx;
    }

    public int getRwFl() {
        return rwFl;
    }

    public void setRwFl(int rwFl) {
        this.rwFl = rwFl;
    }

    public Object getZqRwSj() {
        return zqRwSj;
    }

    public void setZqRwSj(Object zqRwSj) {
        this.zqRwSj = zqRwSj;
    }

    public Object getZqRwXfDw() {
        return zqRwXfDw;
    }

    public void setZqRwXfDw(Object zqRwXfDw) {
        this.zqRwXfDw = zqRwXfDw;
    }

    public Object getZyzLxr() {
        return zyzLxr;
    }

    public void setZyzLxr(Object zyzLxr) {
        this.zyzLxr = zyzLxr;
    }

    public Object getZyzLxdh() {
        return zyzLxdh;
    }

    public void setZyzLxdh(Object zyzLxdh) {
        this.zyzLxdh = zyzLxdh;
    }

    public Object getZyzLxdz() {
        return zyzLxdz;
    }

    public void setZyzLxdz(Object zyzLxdz) {
        this.zyzLxdz = zyzLxdz;
    }

    public Object getFinishCondition() {
        return finishCondition;
    }

    public void setFinishCondition(Object finishCondition) {
        this.finishCondition = finishCondition;
    }

    public String getDwmc() {
        return dwmc;
    }

    /**
     * The accessors are not in field order (getDwmc sits apart from setDwmc, and the zyzZt pair
     * comes last). Behaviour does not depend on declaration order.
     */
    public String getHdZt() {
        return hdZt;
    }

    public void setHdZt(String hdZt) {
        this.hdZt = hdZt;
    }

    public void setDwmc(String dwmc) {
        this.dwmc = dwmc;
    }

    public Object getZyzZt() {
        return zyzZt;
    }

    public void setZyzZt(Object zyzZt) {
        this.zyzZt = zyzZt;
    }

    public int getJlts() {
        return jlts;
    }

    public void setJlts(int jlts) {
        this.jlts = jlts;
    }
}
