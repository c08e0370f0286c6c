/*
 * Holds one record's properties in the same shape as UrineInfoEntity, except that bg, sp, qtFj and
 * approval are all plain strings and no jcryxm field exists. Getters and setters store and return
 * values unchanged, so every String and CodeNameEntity field is null until set and jhLx starts at
 * 0.
 */
package com.norvotec.jd831.bean;

/**
 * Unlike UrineInfoEntity this class does not implement Serializable, so passing an instance where
 * Java serialization is required throws NotSerializableException.
 */
public class UrineListEntity {


    /**
     * bh : 尿检编号
     * xyrbh : 社区矫正对象编号
     * gzrybh : 管理人员编号
     * gzryxm : 管理人员姓名
     * zq : 周期
     * zqBh : 周期编号
     * zqKssj : 周期开始时间
     * zqJssj : 周期结束时间
     * sj : 尿检时间
     * dz : 尿检地址
     * shengQhdm : 尿检省行政区划代码
     * shengQhmc : 尿检省行政区划名称
     * shiQhdm : 尿检市行政区划代码
     * shiQhmc : 尿检市行政区划名称
     * quQhdm : 尿检区(县)行政区划代码
     * quQhmc : 尿检区(县)行政区划名称
     * xzQhdm : 尿检乡镇(街道)行政区划代码
     * xzQhmc : 尿检乡镇(街道)行政区划名称
     * lx : {"code":"代码","value":"名称"}尿检类型（1系统编号，2手动录入）
     * fs : {"code":"代码","value":"名称"}尿检方式（1现场，2邮寄）
     * jg : {"code":"代码","value":"名称"}尿检结果（1合格，2不合格）
     * bg : 报告
     * sp : 视频
     * qtFj : 其他附件
     * bz : 备注
     * approval : [{"businessId":"业务主键","businessCNName":"业务中文名","businessType":"业务类型","starter":"流程发起人","date":"流程时间","taskId":"任务编号","assigned":"签收人名称"}]
     * jhLx : 0未送检(默认）、1已确认、2未通过、3、一审通过、4、二审通过、5、三审通过
     * yjztbh : 预警状态编号
     * yjztmc : 预警状态名称
     * scLx : {"code":"代码","value":"名称"}尿检上传类型（1、未上传，2、已上传）
     */

    private String bh;
    private String xyrbh;
    private String gzrybh;
    private String gzryxm;
    private String zq;
    private String zqBh;
    private String zqKssj;
    private String zqJssj;
    /**
     * sj and the zqKssj and zqJssj pair are plain strings, so ordering or comparing them as times
     * requires parsing by the caller; this class imposes no format.
     */
    private String sj;
    private String dz;
    private String shengQhdm;
    private String shengQhmc;
    private String shiQhdm;
    private String shiQhmc;
    private String quQhdm;
    private String quQhmc;
    private String xzQhdm;
    private String xzQhmc;
    /**
     * lx, fs, jg and scLx each hold a CodeNameEntity object rather than a bare code, matching the
     * code and value pair in the field doc; a null object means the value was not set, so read the
     * code only after a null check.
     */
    private CodeNameEntity lx;
    private CodeNameEntity fs;
    private CodeNameEntity jg;
    /**
     * Plain strings here, where UrineInfoEntity uses List<SendFileEntity> under the same names;
     * turning this text into file entries, or back, is left to callers because these accessors
     * pass the string through unchanged.
     */
    private String bg;
    private String sp;
    private String qtFj;
    private String bz;
    /**
     * Primitive int, so a missing value reads as 0, which the field doc lists as the default
     * status; values outside the listed 0 to 5 range are stored without complaint since the setter
     * does no check.
     */
    private int jhLx;
    private String yjztbh;
    private String yjztmc;
    private CodeNameEntity scLx;
    /**
     * Raw text as well; by the field doc its content is an array of entries, so one string may
     * describe several approval steps, and parsing it, including handling null, falls to the
     * caller.
     */
    private String approval;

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

    public String getGzrybh() {
        return gzrybh;
    }

    public void setGzrybh(String gzrybh) {
        this.gzrybh = gzrybh;
    }

    public String getGzryxm() {
        return gzryxm;
    }

    public void setGzryxm(String gzryxm) {
        this.gzryxm = gzryxm;
    }

    public String getZq() {
        return zq;
    }

    public void setZq(String zq) {
        this.zq = zq;
    }

    public String getZqBh() {
        return zqBh;
    }

    public void setZqBh(String zqBh) {
        this.zqBh = zqBh;
    }

    public String getZqKssj() {
        return zqKssj;
    }

    public void setZqKssj(String zqKssj) {
        this.zqKssj = zqKssj;
    }

    public String getZqJssj() {
        return zqJssj;
    }

    public void setZqJssj(String zqJssj) {
        this.zqJssj = zqJssj;
    }

    public String getSj() {
        return sj;
    }

    public void setSj(String sj) {
        this.sj = sj;
    }

    public String getDz() {
        return dz;
    }

    public void setDz(String dz) {
        this.dz = dz;
    }

    public String getShengQhdm() {
        return shengQhdm;
    }

    public void setShengQhdm(String shengQhdm) {
        this.shengQhdm = shengQhdm;
    }

    public String getShengQhmc() {
        return shengQhmc;
    }

    public void setShengQhmc(String shengQhmc) {
        this.shengQhmc = shengQhmc;
    }

    public String getShiQhdm() {
        return shiQhdm;
    }

    public void setShiQhdm(String shiQhdm) {
        this.shiQhdm = shiQhdm;
    }

    public String getShiQhmc() {
        return shiQhmc;
    }

    public void setShiQhmc(String shiQhmc) {
        this.shiQhmc = shiQhmc;
    }

    public String getQuQhdm() {
        return quQhdm;
    }

    public void setQuQhdm(String quQhdm) {
        this.quQhdm = quQhdm;
    }

    public String getQuQhmc() {
        return quQhmc;
    }

    public void setQuQhmc(String quQhmc) {
        this.quQhmc = quQhmc;
    }

    public String getXzQhdm() {
        return xzQhdm;
    }

    public void setXzQhdm(String xzQhdm) {
        this.xzQhdm = xzQhdm;
    }

    public String getXzQhmc() {
        return xzQhmc;
    }

    public void setXzQhmc(String xzQhmc) {
        this.xzQhmc = xzQhmc;
    }

    public CodeNameEntity getLx() {
        return lx;
    }

    public void setLx(CodeNameEntity lx) {
        this.lx = lx;
    }

    public CodeNameEntity getFs() {
        return fs;
    }

    public void setFs(CodeNameEntity fs) {
        this.fs = fs;
    }

    public CodeNameEntity getJg() {
        return jg;
    }

    public void setJg(CodeNameEntity jg) {
        this.jg = jg;
    }

    /**
     * Returns the attachment text exactly as set, with no splitting or decoding.
     */
    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public String getSp() {
        return sp;
    }

    public void setSp(String sp) {
        this.sp = sp;
    }

    public String getQtFj() {
        return qtFj;
    }

    public void setQtFj(String qtFj) {
        this.qtFj = qtFj;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    /**
     * Returns 0 both when the status was set to 0 and when it was never set.
     */
    public int getJhLx() {
        return jhLx;
    }

    public void setJhLx(int jhLx) {
        this.jhLx = jhLx;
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

    public CodeNameEntity getScLx() {
        return scLx;
    }

    public void setScLx(CodeNameEntity scLx) {
        this.scLx = scLx;
    }

    public String getApproval() {
        return approval;
    }

    public void setApproval(String approval) {
        this.approval = approval;
    }

}
