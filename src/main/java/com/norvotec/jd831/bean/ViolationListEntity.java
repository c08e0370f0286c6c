/*
 * Holds one record's properties as a serializable bean: six text fields, approval kept as unparsed
 * text, and fjList as a list of SendFileEntity. Accessors store and return values as given, so
 * every field is null until set.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Default Java serialization applies with no declared serialVersionUID, and it needs the list held
 * in fjList and every SendFileEntity in it to be serializable.
 */
public class ViolationListEntity implements Serializable {


    /**
     * bh : 违法行为编号
     * xyrbh : 社会矫正对象编号
     * yjztbh : 预警状态编号
     * csnr : 措施内容
     * lxqf : 两次谴责
     * gksj : 公开时间
     * approval : [{"businessId":"业务主键","businessCNName":"业务中文名","businessType":"业务类型","starter":"流程发起人","date":"流程时间","taskId":"任务编号","assigned":"签收人名称"}]
     * fjList : {"wjm":"文件名","wjlx":"文件类型","wjlj":"文件路径"}
     */

    private String bh;
    private String xyrbh;
    private String yjztbh;
    private String csnr;
    private String lxqf;
    private String gksj;
    private String approval;
    private List<SendFileEntity> fjList;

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

    public String getYjztbh() {
        return yjztbh;
    }

    public void setYjztbh(String yjztbh) {
        this.yjztbh = yjztbh;
    }

    public String getCsnr() {
        return csnr;
    }

    public void setCsnr(String csnr) {
        this.csnr = csnr;
    }

    public String getLxqf() {
        return lxqf;
    }

    public void setLxqf(String lxqf) {
        this.lxqf = lxqf;
    }

    public String getGksj() {
        return gksj;
    }

    public void setGksj(String gksj) {
        this.gksj = gksj;
    }

    public String getApproval() {
        return approval;
    }

    public void setApproval(String approval) {
        this.approval = approval;
    }

    /**
     * Returns the stored list, not a copy, and null when none was set.
     */
    public List<SendFileEntity> getFjList() {
        return fjList;
    }

    public void setFjList(List<SendFileEntity> fjList) {
        this.fjList = fjList;
    }
}
