/*
 * Plain data holder that bundles three independently settable sections, one FxczxxVOBean, one
 * RyjbxxVOBean and one CsxxVOVOBean, each reached through a getter and setter pair on the outer
 * object. Neither the outer class nor any nested class has a constructor, validation or derived
 * value; every method reads or writes exactly one field. Reference fields start as null and int
 * fields as 0 until a setter runs. No call order is required, so a consumer must null-check each
 * section and each field it reads.
 */
package com.norvotec.jd831.bean;

import java.util.List;

/**
 * 文件描述：预警信息
 */
public class YuJingInfoEntity {

    /**
     * Null until setFxczxxVO is called, so getFxczxxVO on a freshly built entity returns null
     * rather than an empty bean.
     */
    private FxczxxVOBean fxczxxVO;

    /**
     * Independent of the other two sections; setting or clearing one never touches the others.
     */
    private RyjbxxVOBean ryjbxxVO;

    private CsxxVOVOBean csxxVO;

    /**
     * Returns the stored object itself, so changes made through the returned bean are seen by
     * every other holder of this entity.
     */
    public FxczxxVOBean getFxczxxVO() {
        return fxczxxVO;
    }

    /**
     * Accepts null, which clears the section; the caller's object is kept by reference, not
     * copied.
     */
    public void setFxczxxVO(FxczxxVOBean fxczxxVO) {
        this.fxczxxVO = fxczxxVO;
    }

    public RyjbxxVOBean getRyjbxxVO() {
        return ryjbxxVO;
    }

    public void setRyjbxxVO(RyjbxxVOBean ryjbxxVO) {
        this.ryjbxxVO = ryjbxxVO;
    }

    public CsxxVOVOBean getCsxxVO() {
        return csxxVO;
    }

    public void setCsxxVO(CsxxVOVOBean csxxVO) {
        this.csxxVO = csxxVO;
    }

    /**
     * Static nested class, so it can be created as new YuJingInfoEntity.FxczxxVOBean() without an
     * outer instance and reused across entities. String fields are kept verbatim with no trimming,
     * parsing or format checks, so any comparison, ordering or arithmetic on them is left to the
     * caller.
     */
    public static class FxczxxVOBean {
        private String bh;
        private String qrsj;
        private String qksm;
        private String sbr;
        private String lxdh;
        private String sbsj;
        /**
         * Primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
         */
        private int cxyj;
        private String rwmc;
        private String rwms;
        private String dwdm;
        private String dwmc;
        private String zrrbh;
        private String zrrxm;
        private String rwjzsj;
        /**
         * Stored as given with no range check; any value that fits in an int is accepted.
         */
        private int rwwczt;
        private String rssj;
        private String cssj;

        /**
         * Holds a reference to a separately defined CodeNameEntity; it can be null, and the object
         * is shared rather than copied.
         */
        private CodeNameEntity bgqFxdj;

        /**
         * Kept independently of the String fields bgqFxdjDf and bghFxdjDf; nothing in this class
         * keeps those pairs in step, so a caller updating one must update the other itself.
         */
        private CodeNameEntity bghFxdj;
        private String fxbgsj;
        private String zjsysj;
        private String lsdlcs;
        private String csdz;
        private String jjrs;
        private String jjsj;
        private String csfl;
        private String fxbgyy;
        private CodeNameEntity yjdx;
        /**
         * Separate from the yjdx object above; setting yjdx does not fill yjdxBh, and the reverse
         * holds too.
         */
        private String yjdxBh;
        /**
         * Int with default 0; no set of allowed values is enforced here.
         */
        private int sfSc;
        private String czrXm;
        private String czrDh;
        /**
         * Another shared CodeNameEntity reference that may be null even when yjxxBh below is set.
         */
        private CodeNameEntity yjlx;
        private String yjxxBh;
        private String cqts;
        private String cxyy;
        private String cxfj;
        private String wcsj;
        private String czsj;
        private String jjwdlts;
        private String rwbh;
        private String fxdjbgBh;
        private String fxdjbgYy;
        private String bgqFxdjDf;
        private String bghFxdjDf;
        private String zxrXm;

        /**
         * Getters have no side effects and return null for any String field never set.
         */
        public String getBh() {
            return bh;
        }

        public void setBh(String bh) {
            this.bh = bh;
        }

        public String getQrsj() {
            return qrsj;
        }

        public void setQrsj(String qrsj) {
            this.qrsj = qrsj;
        }

        public String getQksm() {
            return qksm;
        }

        public void setQksm(String qksm) {
            this.qksm = qksm;
        }

        public String getSbr() {
            return sbr;
        }

        public void setSbr(String sbr) {
            this.sbr = sbr;
        }

        public String getLxdh() {
            return lxdh;
        }

        public void setLxdh(String lxdh) {
            this.lxdh = lxdh;
        }

        public String getSbsj() {
            return sbsj;
        }

        public void setSbsj(String sbsj) {
            this.sbsj = sbsj;
        }

        public int getCxyj() {
            return cxyj;
        }

        public void setCxyj(int cxyj) {
            this.cxyj = cxyj;
        }

        public String getRwmc() {
            return rwmc;
        }

        public void setRwmc(String rwmc) {
            this.rwmc = rwmc;
        }

        public String getRwms() {
            return rwms;
        }

        public void setRwms(String rwms) {
            this.rwms = rwms;
        }

        public String getDwdm() {
            return dwdm;
        }

        public void setDwdm(String dwdm) {
            this.dwdm = dwdm;
        }

        public String getDwmc() {
            return dwmc;
        }

        public void setDwmc(String dwmc) {
            this.dwmc = dwmc;
        }

        public String getZrrbh() {
            return zrrbh;
        }

        public void setZrrbh(String zrrbh) {
            this.zrrbh = zrrbh;
        }

        public String getZrrxm() {
            return zrrxm;
        }

        public void setZrrxm(String zrrxm) {
            this.zrrxm = zrrxm;
        }

        public String getRwjzsj() {
            return rwjzsj;
        }

        public void setRwjzsj(String rwjzsj) {
            this.rwjzsj = rwjzsj;
        }

        public int getRwwczt() {
            return rwwczt;
        }

        public void setRwwczt(int rwwczt) {
            this.rwwczt = rwwczt;
        }

        public String getRssj() {
            return rssj;
        }

        public void setRssj(String rssj) {
            this.rssj = rssj;
        }

        public String getCssj() {
            return cssj;
        }

        public void setCssj(String cssj) {
            this.cssj = cssj;
        }

        public CodeNameEntity getBgqFxdj() {
            return bgqFxdj;
        }

        public void setBgqFxdj(CodeNameEntity bgqFxdj) {
            this.bgqFxdj = bgqFxdj;
        }

        public CodeNameEntity getBghFxdj() {
            return bghFxdj;
        }

        public void setBghFxdj(CodeNameEntity bghFxdj) {
            this.bghFxdj = bghFxdj;
        }

        public String getFxbgsj() {
            return fxbgsj;
        }

        public void setFxbgsj(String fxbgsj) {
            this.fxbgsj = fxbgsj;
        }

        public String getZjsysj() {
            return zjsysj;
        }

        public void setZjsysj(String zjsysj) {
            this.zjsysj = zjsysj;
        }

        public String getLsdlcs() {
            return lsdlcs;
        }

        public void setLsdlcs(String lsdlcs) {
            this.lsdlcs = lsdlcs;
        }

        public String getCsdz() {
            return csdz;
        }

        public void setCsdz(String csdz) {
            this.csdz = csdz;
        }

        public String getJjrs() {
            return jjrs;
        }

        public void setJjrs(String jjrs) {
            this.jjrs = jjrs;
        }

        public String getJjsj() {
            return jjsj;
        }

        public void setJjsj(String jjsj) {
            this.jjsj = jjsj;
        }

        public String getCsfl() {
            return csfl;
        }

        public void setCsfl(String csfl) {
            this.csfl = csfl;
        }

        public String getFxbgyy() {
            return fxbgyy;
        }

        public void setFxbgyy(String fxbgyy) {
            this.fxbgyy = fxbgyy;
        }

        public CodeNameEntity getYjdx() {
            return yjdx;
        }

        public void setYjdx(CodeNameEntity yjdx) {
            this.yjdx = yjdx;
        }

        public String getYjdxBh() {
            return yjdxBh;
        }

        public void setYjdxBh(String yjdxBh) {
            this.yjdxBh = yjdxBh;
        }

        public int getSfSc() {
            return sfSc;
        }

        public void setSfSc(int sfSc) {
            this.sfSc = sfSc;
        }

        public String getCzrXm() {
            return czrXm;
        }

        public void setCzrXm(String czrXm) {
            this.czrXm = czrXm;
        }

        public String getCzrDh() {
            return czrDh;
        }

        public void setCzrDh(String czrDh) {
            this.czrDh = czrDh;
        }

        /**
         * Getter order here differs from field order; that order has no effect on behaviour.
         */
        public String getYjxxBh() {
            return yjxxBh;
        }

        public void setYjxxBh(String yjxxBh) {
            this.yjxxBh = yjxxBh;
        }

        public CodeNameEntity getYjlx() {
            return yjlx;
        }

        public void setYjlx(CodeNameEntity yjlx) {
            this.yjlx = yjlx;
        }

        public String getCqts() {
            return cqts;
        }

        public void setCqts(String cqts) {
            this.cqts = cqts;
        }

        public String getCxyy() {
            return cxyy;
        }

        public void setCxyy(String cxyy) {
            this.cxyy = cxyy;
        }

        public String getCxfj() {
            return cxfj;
        }

        public void setCxfj(String cxfj) {
            this.cxfj = cxfj;
        }

        public String getWcsj() {
            return wcsj;
        }

        public void setWcsj(String wcsj) {
            this.wcsj = wcsj;
        }

        public String getCzsj() {
            return czsj;
        }

        public void setCzsj(String czsj) {
            this.czsj = czsj;
        }

        public String getJjwdlts() {
            return jjwdlts;
        }

        public void setJjwdlts(String jjwdlts) {
            this.jjwdlts = jjwdlts;
        }

        public String getRwbh() {
            return rwbh;
        }

        public void setRwbh(String rwbh) {
            this.rwbh = rwbh;
        }

        public String getFxdjbgBh() {
            return fxdjbgBh;
        }

        public void setFxdjbgBh(String fxdjbgBh) {
            this.fxdjbgBh = fxdjbgBh;
        }

        public String getFxdjbgYy() {
            return fxdjbgYy;
        }

        public void setFxdjbgYy(String fxdjbgYy) {
            this.fxdjbgYy = fxdjbgYy;
        }

        public String getBgqFxdjDf() {
            return bgqFxdjDf;
        }

        public void setBgqFxdjDf(String bgqFxdjDf) {
            this.bgqFxdjDf = bgqFxdjDf;
        }

        public String getBghFxdjDf() {
            return bghFxdjDf;
        }

        public void setBghFxdjDf(String bghFxdjDf) {
            this.bghFxdjDf = bghFxdjDf;
        }

        public String getZxrXm() {
            return zxrXm;
        }

        public void setZxrXm(String zxrXm) {
            this.zxrXm = zxrXm;
        }
    }

    /**
     * Also a static nested class that holds only its own fields; its lxdh is a separate field from
     * the lxdh in the other two nested classes.
     */
    public static class RyjbxxVOBean {
        private String xyrbh;
        private String xm;
        private String zjhm;
        private String lxdh;

        /**
         * Nullable CodeNameEntity reference, stored and returned without copying.
         */
        private CodeNameEntity ryyjzt;

        /**
         * Typed as CodeNameEntity here, whereas CsxxVOVOBean holds a field of the same name as a
         * plain String, so moving a value between them needs an explicit conversion.
         */
        private CodeNameEntity fxdj;
        private String hjdzDzmc;
        private String sjjzdDzmc;
        private String fzrxm;
        private String fzrdh;
        private String fzmjxm;
        private String fzmjdh;
        private String pcsldxm;
        private String pcslddh;
        private String bfxzbh;
        private String hjdXzQhdm;
        private String hjdSqQhdm;
        private String xp;
        private String yhId;
        /**
         * Wildcard list: elements read from it are typed as Object and must be cast, and only null
         * can be added through this reference.
         */
        private List<?> ryejzt;

        public String getXyrbh() {
            return xyrbh;
        }

        public void setXyrbh(String xyrbh) {
            this.xyrbh = xyrbh;
        }

        public String getXm() {
            return xm;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public String getZjhm() {
            return zjhm;
        }

        public void setZjhm(String zjhm) {
            this.zjhm = zjhm;
        }

        public String getLxdh() {
            return lxdh;
        }

        public void setLxdh(String lxdh) {
            this.lxdh = lxdh;
        }

        public CodeNameEntity getRyyjzt() {
            return ryyjzt;
        }

        public void setRyyjzt(CodeNameEntity ryyjzt) {
            this.ryyjzt = ryyjzt;
        }

        public CodeNameEntity getFxdj() {
            return fxdj;
        }

        public void setFxdj(CodeNameEntity fxdj) {
            this.fxdj = fxdj;
        }

        public String getHjdzDzmc() {
            return hjdzDzmc;
        }

        public void setHjdzDzmc(String hjdzDzmc) {
            this.hjdzDzmc = hjdzDzmc;
        }

        public String getSjjzdDzmc() {
            return sjjzdDzmc;
        }

        public void setSjjzdDzmc(String sjjzdDzmc) {
            this.sjjzdDzmc = sjjzdDzmc;
        }

        public String getFzrxm() {
            return fzrxm;
        }

        public void setFzrxm(String fzrxm) {
            this.fzrxm = fzrxm;
        }

        public String getFzrdh() {
            return fzrdh;
        }

        public void setFzrdh(String fzrdh) {
            this.fzrdh = fzrdh;
        }

        public String getFzmjxm() {
            return fzmjxm;
        }

        public void setFzmjxm(String fzmjxm) {
            this.fzmjxm = fzmjxm;
        }

        public String getFzmjdh() {
            return fzmjdh;
        }

        public void setFzmjdh(String fzmjdh) {
            this.fzmjdh = fzmjdh;
        }

        public String getPcsldxm() {
            return pcsldxm;
        }

        public void setPcsldxm(String pcsldxm) {
            this.pcsldxm = pcsldxm;
        }

        public String getPcslddh() {
            return pcslddh;
        }

        public void setPcslddh(String pcslddh) {
            this.pcslddh = pcslddh;
        }

        public String getBfxzbh() {
            return bfxzbh;
        }

        public void setBfxzbh(String bfxzbh) {
            this.bfxzbh = bfxzbh;
        }

        public String getHjdXzQhdm() {
            return hjdXzQhdm;
        }

        public void setHjdXzQhdm(String hjdXzQhdm) {
            this.hjdXzQhdm = hjdXzQhdm;
        }

        public String getHjdSqQhdm() {
            return hjdSqQhdm;
        }

        public void setHjdSqQhdm(String hjdSqQhdm) {
            this.hjdSqQhdm = hjdSqQhdm;
        }

        public String getXp() {
            return xp;
        }

        public void setXp(String xp) {
            this.xp = xp;
        }

        public String getYhId() {
            return yhId;
        }

        public void setYhId(String yhId) {
            this.yhId = yhId;
        }

        /**
         * Returns the stored list itself, so a caller that mutates it through a more specific
         * reference changes this bean's state.
         */
        public List<?> getRyejzt() {
            return ryejzt;
        }

        /**
         * Keeps the caller's list by reference; later changes the caller makes to that list show
         * up here, and null is accepted.
         */
        public void setRyejzt(List<?> ryejzt) {
            this.ryejzt = ryejzt;
        }
    }

    /**
     * Every field is a String, including fxdj and syrs, so no numeric or enumerated meaning is
     * enforced. Getters are grouped before setters, yet each pair still reads or writes a single
     * field.
     */
    public static class CsxxVOVOBean {
        private String csmc;
        private String csbh;
        private String dz;
        private String cslx;
        private String csly;
        /**
         * A String, unlike the CodeNameEntity field of the same name in RyjbxxVOBean.
         */
        private String fxdj;
        private String csZrrxm;
        private String lxdh;
        private String ssdq;
        /**
         * Stored as text; a caller wanting a number must parse it and handle null or non-numeric
         * input itself.
         */
        private String syrs;
        private String cjsj;
        private String csImg;

        /**
         * Returns null until setCsmc runs; no default is supplied.
         */
        public String getCsmc() {
            return csmc;
        }

        public String getCsbh() {
            return csbh;
        }

        public String getDz() {
            return dz;
        }

        public String getCslx() {
            return cslx;
        }

        public String getCsly() {
            return csly;
        }

        public String getFxdj() {
            return fxdj;
        }

        public String getCsZrrxm() {
            return csZrrxm;
        }

        public String getLxdh() {
            return lxdh;
        }

        public String getSsdq() {
            return ssdq;
        }

        public String getSyrs() {
            return syrs;
        }

        public String getCjsj() {
            return cjsj;
        }

        public String getCsImg() {
            return csImg;
        }

        /**
         * Setters store the argument unchanged, including null or an empty string.
         */
        public void setCsmc(String csmc) {
            this.csmc = csmc;
        }

        public void setCsbh(String csbh) {
            this.csbh = csbh;
        }

        public void setDz(String dz) {
            this.dz = dz;
        }

        public void setCslx(String cslx) {
            this.cslx = cslx;
        }

        public void setCsly(String csly) {
            this.csly = csly;
        }

        public void setFxdj(String fxdj) {
            this.fxdj = fxdj;
        }

        public void setCsZrrxm(String csZrrxm) {
            this.csZrrxm = csZrrxm;
        }

        public void setLxdh(String lxdh) {
            this.lxdh = lxdh;
        }

        public void setSsdq(String ssdq) {
            this.ssdq = ssdq;
        }

        public void setSyrs(String syrs) {
            this.syrs = syrs;
        }

        public void setCjsj(String cjsj) {
            this.cjsj = cjsj;
        }

        public void setCsImg(String csImg) {
            this.csImg = csImg;
        }
    }
}
