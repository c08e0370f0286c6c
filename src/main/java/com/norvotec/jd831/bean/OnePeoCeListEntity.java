/*
 * Lighter row form of a judgement or test entry: its numbers, type, time, recorder name, status,
 * sfTj and an approval string, each with a plain getter and setter. Unlike OnePeoCeInfoEntity it
 * does not implement Serializable, so Java serialization of an instance fails.
 */
package com.norvotec.jd831.bean;

public class OnePeoCeListEntity {
    //编号
    private String bh;
    //戒毒人员编号
    private String xyrbh;
    //判断类型：1：研判；2：测试；
    private CodeNameEntity bfLx;
    //研判时间：yyyy-MM-dd HH:mm:ss
    private String bfsj;
    //录入人姓名
    private String lrrxm;
    //月判状态：单选--群体字典
    private CodeNameEntity ryyjzt;
//    {DM=4, MC=转戒治}
//    {DM=3, MC=调解}
    private String sfTj;
    /**
     * approval is plain text; no link to ryyjzt or sfTj is kept here.
     */
    private String approval;


    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public CodeNameEntity getBfLx() {
        return bfLx;
    }

    public void setBfLx(CodeNameEntity bfLx) {
        this.bfLx = bfLx;
    }

    public String getSfTj() {
        return sfTj;
    }

    public void setSfTj(String sfTj) {
        this.sfTj = sfTj;
    }

    /**
     * ryyjzt is a CodeNameEntity, so callers read its code or name from that object rather than
     * from a plain string, and must handle null when it was never set.
     */
    public CodeNameEntity getRyyjzt() {
        return ryyjzt;
    }

    public void setRyyjzt(CodeNameEntity ryyjzt) {
        this.ryyjzt = ryyjzt;
    }

    public String getBfsj() {
        return bfsj;
    }

    public void setBfsj(String bfsj) {
        this.bfsj = bfsj;
    }

    public String getLrrxm() {
        return lrrxm;
    }

    public void setLrrxm(String lrrxm) {
        this.lrrxm = lrrxm;
    }

    public String getXyrbh() {
        return xyrbh;
    }

    public void setXyrbh(String xyrbh) {
        this.xyrbh = xyrbh;
    }

    public String getApproval() {
        return approval;
    }

    public void setApproval(String approval) {
        this.approval = approval;
    }
}
