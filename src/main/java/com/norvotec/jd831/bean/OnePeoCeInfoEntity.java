/*
 * Serializable record of one judgement or test on a person, covering plan details, an execution
 * opinion and the final measures with their attachments. Dates and yes-or-no flags are all
 * Strings, choices are CodeNameEntity or ZiDianEntity objects, and uploads are SendFileEntity
 * lists. Setters store references as passed and getters return them, with no checks between
 * related fields, so keeping sfTj, tjBh and the rest consistent is up to callers. Accessors are
 * not in declaration order, which has no effect.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;
import java.util.List;

public class OnePeoCeInfoEntity implements Serializable {
    //编号
    private String bh;
    //研判编号，作为新增传值
    private String jlBh;
    //戒毒人员编号
    private String xyrbh;
    //研判类型：1：研判；2：测试；
    private CodeNameEntity bfLx;
    //研判时间：yyyy-MM-dd HH:mm:ss
    private String tjsj;
    //是否调解
    private String sfTj;
    //调解编号
    private String tjBh;
    /*
    措施是否完成
     */
    private String sfWcbf;
    /*
    建议措施生效时间
     */
    private String cxsxsj;
    //是否进行过研判或者测试
    private String sfBfjh;
    //测试主要是用这个字段:研判的情况
    private String bfjhsm;
    //参与人员：
    private String cyry;
    //计划完成时间
    private String jhwcsj;
    //计划选中措施：单选--群体字典
    private ZiDianEntity jhBfCx;
    //计划上传文件
    private List<SendFileEntity> jhzdFj;
    //计划是否调解成功；是否完成；
    private String sfTjzl;
    //  审批单位
    private String spdw;
    //执行意见信息：单选--群体字典
    private ZiDianEntity zlBfCx;
    //执行意见说明
    private String zlsm;
    //执行意见上传附件
    private List<SendFileEntity> zltjFj;
    /**研判完成后，上传附件和措施信息，
     * 如果是“调解”且“调解成功”，
     * 则表示此调解无效，
     * 通知戒毒人调解。
     * 如果是“转戒治”，则直接跳转转戒治流程
     */
    private List<ZiDianEntity> bfcxs;
    /**
     * bfcgFj is a separate list from bfcxs; nothing here pairs an attachment with a particular
     * measure.
     */
    private List<SendFileEntity> bfcgFj;
    private String bfcgbz;

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getJlBh() {
        return jlBh;
    }

    /**
     * setJlBh and setBh write different fields, so filling bh does not supply jlBh, which its
     * comment names as the value passed when adding.
     */
    public void setJlBh(String jlBh) {
        this.jlBh = jlBh;
    }

    public String getXyrbh() {
        return xyrbh;
    }

    public void setXyrbh(String xyrbh) {
        this.xyrbh = xyrbh;
    }

    public CodeNameEntity getBfLx() {
        return bfLx;
    }

    public void setBfLx(CodeNameEntity bfLx) {
        this.bfLx = bfLx;
    }

    /**
     * sfBfjh, like sfWcbf, is a String flag; null here means never set, which differs from any
     * stored value.
     */
    public String getSfBfjh() {
        return sfBfjh;
    }

    public void setSfBfjh(String sfBfjh) {
        this.sfBfjh = sfBfjh;
    }

    public String getBfjhsm() {
        return bfjhsm;
    }

    public void setBfjhsm(String bfjhsm) {
        this.bfjhsm = bfjhsm;
    }

    public String getCyry() {
        return cyry;
    }

    public void setCyry(String cyry) {
        this.cyry = cyry;
    }

    public ZiDianEntity getJhBfCx() {
        return jhBfCx;
    }

    /**
     * jhBfCx and zlBfCx each hold a single ZiDianEntity, one for the plan and one for the opinion;
     * neither is copied into bfcxs by this class.
     */
    public void setJhBfCx(ZiDianEntity jhBfCx) {
        this.jhBfCx = jhBfCx;
    }

    public String getJhwcsj() {
        return jhwcsj;
    }

    public void setJhwcsj(String jhwcsj) {
        this.jhwcsj = jhwcsj;
    }

    public String getSfTjzl() {
        return sfTjzl;
    }

    public void setSfTjzl(String sfTjzl) {
        this.sfTjzl = sfTjzl;
    }

    public String getSpdw() {
        return spdw;
    }

    public void setSpdw(String spdw) {
        this.spdw = spdw;
    }

    public ZiDianEntity getZlBfCx() {
        return zlBfCx;
    }

    public void setZlBfCx(ZiDianEntity zlBfCx) {
        this.zlBfCx = zlBfCx;
    }

    public String getZlsm() {
        return zlsm;
    }

    public void setZlsm(String zlsm) {
        this.zlsm = zlsm;
    }

    public String getTjsj() {
        return tjsj;
    }

    /**
     * tjsj is not parsed, so a value such as 2020-1-5 passes even though its comment asks for
     * yyyy-MM-dd HH:mm:ss; cxsxsj is likewise unchecked text.
     */
    public void setTjsj(String tjsj) {
        this.tjsj = tjsj;
    }

    public String getSfWcbf() {
        return sfWcbf;
    }

    public void setSfWcbf(String sfWcbf) {
        this.sfWcbf = sfWcbf;
    }

    public String getCxsxsj() {
        return cxsxsj;
    }

    public void setCxsxsj(String cxsxsj) {
        this.cxsxsj = cxsxsj;
    }

    public String getBfcgbz() {
        return bfcgbz;
    }

    public void setBfcgbz(String bfcgbz) {
        this.bfcgbz = bfcgbz;
    }

    public List<SendFileEntity> getJhzdFj() {
        return jhzdFj;
    }

    public void setJhzdFj(List<SendFileEntity> jhzdFj) {
        this.jhzdFj = jhzdFj;
    }

    public List<SendFileEntity> getZltjFj() {
        return zltjFj;
    }

    public void setZltjFj(List<SendFileEntity> zltjFj) {
        this.zltjFj = zltjFj;
    }

    public List<ZiDianEntity> getBfcxs() {
        return bfcxs;
    }

    /**
     * Stores the list itself, so adds or removes the caller makes afterwards show through
     * getBfcxs.
     */
    public void setBfcxs(List<ZiDianEntity> bfcxs) {
        this.bfcxs = bfcxs;
    }

    public List<SendFileEntity> getBfcgFj() {
        return bfcgFj;
    }

    public void setBfcgFj(List<SendFileEntity> bfcgFj) {
        this.bfcgFj = bfcgFj;
    }

    public String getTjBh() {
        return tjBh;
    }

    public void setTjBh(String tjBh) {
        this.tjBh = tjBh;
    }

    public String getSfTj() {
        return sfTj;
    }

    /**
     * sfTj and tjBh are set independently; changing sfTj never clears or checks tjBh.
     */
    public void setSfTj(String sfTj) {
        this.sfTj = sfTj;
    }
}
