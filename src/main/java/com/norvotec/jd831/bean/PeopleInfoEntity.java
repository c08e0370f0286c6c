/*
 * Holds a flat set of String, CodeNameEntity and list fields as plain mutable state, each reached
 * through a getter and setter that read or write the field directly. No accessor validates, trims,
 * defaults or copies anything, so a field that was never set reads as null. Nothing orders the
 * calls: any subset of setters may run in any order, and the object is only as complete as the
 * code that filled it. Time values are kept as raw Strings and coded values as CodeNameEntity, so
 * parsing or lookup is left to callers.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable with no serialVersionUID, so the JVM derives the version from the class
 * shape, and adding, removing or retyping a field makes instances serialized earlier fail to
 * deserialize. Every instance field is written out, so any CodeNameEntity, SendFileEntity or
 * YjztbhListBean held here must itself be serializable, or writing the object throws
 * NotSerializableException.
 */
public class PeopleInfoEntity implements Serializable {
    //戒毒人员编号
    private String xyrbh;
    //过矫人员编号
    private String gkxxbh;
    //过矫考察小组编号
    private String gkxzbh;
    //不符合回矫条件编号
    private String bfxzbh;
    //人员最新的状态编号
    private CodeNameEntity ryyjzt;
    //附件信息编号
    private String fjxxbh;
    //姓名
    private String xm;
    //证件号码
    private String zjhm;
    //联系电话
    private String lxdh;
    //户籍地详细地址
    private String hjdzDzmc;
    //居住地详细地址
    private String sjjzdDzmc;
    //性别
    private CodeNameEntity xbdm;
    /**
     * fzrxm shares its prefix with fzrbh and fzrdh, but the three are independent fields, and
     * setting one never updates or checks the others.
     */
    private String fzrxm;
    //负责人编号
    private String fzrbh;
    //特殊标签
    private List<CodeNameEntity> sdbq;
    //吸毒人员强戒时间
    private String  ccxdsj;
    /**
     * xzxd is a free String like its neighbours and stays null until its setter runs.
     */
    private String xzxd;
    //有效状态编号
    private List<CodeNameEntity> ryejzt;
    /**
     * jds keeps whatever list reference it is given, which may be null, empty or hold duplicates,
     * since nothing here inspects it.
     */
    private List<SendFileEntity> jds;
    private String xxwzd;
    //头像地址 相对路径
    private String xp;
    //户籍地所一区划代码
    private String hjdShenQhdm;
    //户籍地所市区划代码
    private String hjdShiQhdm;
    //户籍地所在区县区狐代码
    private String hjdQxQhdm;
    //户籍地所在乡镇区划代码
    private String hjdXzQhdm;
    //户籍地所在社区区划代码
    private String hjdSqQhdm;
    //居住地所在省区划代码
    private String jzdShenQhdm;
    //居住地所在市区划代码
    private String jzdShiQhdm;
    //居住地所在区县区狐代码
    private String jzdQxQhdm;
    //居住地所在乡镇区划代码
    private String jzdXzQhdm;
    //居住地所在社区区划代码
    private String jzdSqQhdm;
    //民族
    private CodeNameEntity mzdm;
    //政治面貌
    private CodeNameEntity zzmm;
    // 出生日期
    private String csrq;
    //学历
    private CodeNameEntity xldm;
    /**
     * cyzjdm is a single CodeNameEntity, not a list like sdbq and ryejzt, and no default is
     * assigned, so readers need a null check.
     */
    private CodeNameEntity cyzjdm;
    //羁押日期
    private String jdsj;
    //收押时间
    private String bdrq;
    //来所日期
    private String ryrq;
    //离所日期
    private String rsrq;
    //判决日期
    private String chrq;
    //专项类别
    private CodeNameEntity salx;
    //矫正日期
    private String zxsj;
    /**
     * sdgksj is stored as a String like the other time-style fields, so no format is parsed or
     * enforced and any text, including an empty string, is accepted.
     */
    private String sdgksj;
    /**
     * fxdj is one CodeNameEntity reference, and its getter hands back that same object, so
     * changing the object changes what this bean reports.
     */
    private CodeNameEntity fxdj;
    //最近退回社区编号说明理由
    private List<YjztbhListBean> yjztbhList;
    private String fzrdh;

    public String getXyrbh() {
        return xyrbh;
    }

    public void setXyrbh(String xyrbh) {
        this.xyrbh = xyrbh;
    }

    public String getGkxxbh() {
        return gkxxbh;
    }

    public void setGkxxbh(String gkxxbh) {
        this.gkxxbh = gkxxbh;
    }

    public String getGkxzbh() {
        return gkxzbh;
    }

    public void setGkxzbh(String gkxzbh) {
        this.gkxzbh = gkxzbh;
    }

    public String getBfxzbh() {
        return bfxzbh;
    }

    public void setBfxzbh(String bfxzbh) {
        this.bfxzbh = bfxzbh;
    }

    /**
     * Returns the held CodeNameEntity itself. PeopleTypeInfoEntity declares a field of the same
     * name as a String, so values cannot be copied between the two classes without converting.
     */
    public CodeNameEntity getRyyjzt() {
        return ryyjzt;
    }

    public void setRyyjzt(CodeNameEntity ryyjzt) {
        this.ryyjzt = ryyjzt;
    }

    public String getFjxxbh() {
        return fjxxbh;
    }

    public void setFjxxbh(String fjxxbh) {
        this.fjxxbh = fjxxbh;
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

    public String getFzrbh() {
        return fzrbh;
    }

    public void setFzrbh(String fzrbh) {
        this.fzrbh = fzrbh;
    }

    public String getXxwzd() {
        return xxwzd;
    }

    public void setXxwzd(String xxwzd) {
        this.xxwzd = xxwzd;
    }

    public String getXp() {
        return xp;
    }

    public void setXp(String xp) {
        this.xp = xp;
    }

    public String getHjdShenQhdm() {
        return hjdShenQhdm;
    }

    public void setHjdShenQhdm(String hjdShenQhdm) {
        this.hjdShenQhdm = hjdShenQhdm;
    }

    public String getHjdShiQhdm() {
        return hjdShiQhdm;
    }

    public void setHjdShiQhdm(String hjdShiQhdm) {
        this.hjdShiQhdm = hjdShiQhdm;
    }

    public String getHjdQxQhdm() {
        return hjdQxQhdm;
    }

    public void setHjdQxQhdm(String hjdQxQhdm) {
        this.hjdQxQhdm = hjdQxQhdm;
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

    public String getJzdShenQhdm() {
        return jzdShenQhdm;
    }

    public void setJzdShenQhdm(String jzdShenQhdm) {
        this.jzdShenQhdm = jzdShenQhdm;
    }

    public String getJzdShiQhdm() {
        return jzdShiQhdm;
    }

    public void setJzdShiQhdm(String jzdShiQhdm) {
        this.jzdShiQhdm = jzdShiQhdm;
    }

    public String getJzdQxQhdm() {
        return jzdQxQhdm;
    }

    public void setJzdQxQhdm(String jzdQxQhdm) {
        this.jzdQxQhdm = jzdQxQhdm;
    }

    public String getJzdXzQhdm() {
        return jzdXzQhdm;
    }

    public void setJzdXzQhdm(String jzdXzQhdm) {
        this.jzdXzQhdm = jzdXzQhdm;
    }

    public String getJzdSqQhdm() {
        return jzdSqQhdm;
    }

    public void setJzdSqQhdm(String jzdSqQhdm) {
        this.jzdSqQhdm = jzdSqQhdm;
    }

    public CodeNameEntity getMzdm() {
        return mzdm;
    }

    public void setMzdm(CodeNameEntity mzdm) {
        this.mzdm = mzdm;
    }

    public CodeNameEntity getZzmm() {
        return zzmm;
    }

    public void setZzmm(CodeNameEntity zzmm) {
        this.zzmm = zzmm;
    }

    public String getCsrq() {
        return csrq;
    }

    public void setCsrq(String csrq) {
        this.csrq = csrq;
    }

    public CodeNameEntity getXldm() {
        return xldm;
    }

    public void setXldm(CodeNameEntity xldm) {
        this.xldm = xldm;
    }

    public CodeNameEntity getXbdm() {
        return xbdm;
    }

    public void setXbdm(CodeNameEntity xbdm) {
        this.xbdm = xbdm;
    }

    public CodeNameEntity getCyzjdm() {
        return cyzjdm;
    }

    public void setCyzjdm(CodeNameEntity cyzjdm) {
        this.cyzjdm = cyzjdm;
    }

    /**
     * jdsj, bdrq, ryrq, rsrq and chrq are all raw Strings. Comparing them as dates needs parsing
     * by the caller, and nothing here checks that one comes before another.
     */
    public String getJdsj() {
        return jdsj;
    }

    public void setJdsj(String jdsj) {
        this.jdsj = jdsj;
    }

    public String getBdrq() {
        return bdrq;
    }

    public void setBdrq(String bdrq) {
        this.bdrq = bdrq;
    }

    public String getRyrq() {
        return ryrq;
    }

    public void setRyrq(String ryrq) {
        this.ryrq = ryrq;
    }

    public String getRsrq() {
        return rsrq;
    }

    public void setRsrq(String rsrq) {
        this.rsrq = rsrq;
    }

    public String getChrq() {
        return chrq;
    }

    public void setChrq(String chrq) {
        this.chrq = chrq;
    }

    public String getZxsj() {
        return zxsj;
    }

    public void setZxsj(String zxsj) {
        this.zxsj = zxsj;
    }
    /**
     * Returns the stored list or null: not a copy, and not an empty default as in
     * PhoneInfoEntity's getters. Callers that iterate it must guard against null.
     */
    public List<SendFileEntity> getJds() {
        return jds;
    }

    /**
     * Keeps the caller's list object, so later additions or removals the caller makes through that
     * reference show up here too.
     */
    public void setJds(List<SendFileEntity> jds) {
        this.jds = jds;
    }

    public String getSdgksj() {
        return sdgksj;
    }

    public void setSdgksj(String sdgksj) {
        this.sdgksj = sdgksj;
    }

    public CodeNameEntity getFxdj() {
        return fxdj;
    }

    public void setFxdj(CodeNameEntity fxdj) {
        this.fxdj = fxdj;
    }

    /**
     * Shares its list the same way as jds: the list returned is the one last passed to
     * setYjztbhList, or null if that setter never ran.
     */
    public List<YjztbhListBean> getYjztbhList() {
        return yjztbhList;
    }

    public void setYjztbhList(List<YjztbhListBean> yjztbhList) {
        this.yjztbhList = yjztbhList;
    }

    /**
     * sdbq may hold any number of CodeNameEntity entries, including none or duplicates, and no
     * ordering or uniqueness is kept.
     */
    public List<CodeNameEntity> getSdbq() {
        return sdbq;
    }

    public void setSdbq(List<CodeNameEntity> sdbq) {
        this.sdbq = sdbq;
    }


    public List<CodeNameEntity> getRyejzt() {
        return ryejzt;
    }

    /**
     * Passing null is accepted and puts the field back in its unset state.
     */
    public void setRyejzt(List<CodeNameEntity> ryejzt) {
        this.ryejzt = ryejzt;
    }

    public CodeNameEntity getSalx() {
        return salx;
    }

    public void setSalx(CodeNameEntity salx) {
        this.salx = salx;
    }

    public String getCcxdsj() {
        return ccxdsj;
    }

    /**
     * Stores the text unchanged, with no trimming or date parsing.
     */
    public void setCcxdsj(String ccxdsj) {
        this.ccxdsj = ccxdsj;
    }

    public String getXzxd() {
        return xzxd;
    }

    public void setXzxd(String xzxd) {
        this.xzxd = xzxd;
    }

    public String getFzrdh() {
        return fzrdh;
    }

    public void setFzrdh(String fzrdh) {
        this.fzrdh = fzrdh;
    }
}
