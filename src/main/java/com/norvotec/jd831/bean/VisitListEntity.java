/*
 * Holds one record as a mutable JavaBean. Each private field is reached only through a matching
 * getter and setter that read or assign it directly, with no validation, conversion or defaults.
 * No constructor is declared, so the implicit no-argument one leaves every field null, and readers
 * must expect null for anything never set. Two fields, lx and shzt, hold CodeNameEntity objects.
 * All the others are Strings, so coordinates, codes and times are kept as text and never parsed
 * here.
 */
package com.norvotec.jd831.bean;

public class VisitListEntity {

    private String bh;
    private String xyrbh;
    private String gzrybh;
    private String gzryxm;
    private String zq;
    private String zqBh;
    /**
     * zqKssj and zqJssj are plain text, and nothing here checks their format or any ordering
     * between them.
     */
    private String zqKssj;
    private String zqJssj;
    private String jfsj;
    /**
     * This field holds an object reference rather than text, and getLx hands back that same
     * instance, not a copy.
     */
    private CodeNameEntity lx;
    private String quQhmc;
    private String xzQhmc;
    private String shiQhmc;
    private String shengQhmc;

    /**
     * Each administrative level carries a code and a name in separate fields, such as quQhdm
     * beside quQhmc and likewise for shi, sheng and xz. Because each setter assigns only its own
     * field, nothing keeps a code and its name in step.
     */
    private String quQhdm;//区县行政区划代码
    private String shiQhdm;//市级行政区划代码
    private String shengQhdm;//省级行政区划代码

    /**
     * This is a String rather than a boolean, so a value other than the two listed on the right is
     * stored unchanged.
     */
    private String approval;//上级部门是否可以查看(0-否 1-是)
    private String zfsj;//走访时间

    private String xzQhdm;//乡镇行政区划代码
    private String yc;// 是否有异常
    private String qzlj;
    private CodeNameEntity shzt;//审核状态
    private String tbdw;//填表单位
    private String tbrbh;//填表人编号

    /**
     * lng, lat and jwd are three independent fields. Setting lng or lat leaves jwd untouched, and
     * setting jwd does not fill the other two.
     */
    private String lng;//经度
    private String lat;//纬度
    private String dz;//详细地址
    private String jfnr;//记分内容
    /**
     * zp and sp are single Strings, so each keeps exactly the one value of whatever form the
     * caller passed, with no list or file object behind it.
     */
    private String zp;//图片
    private String sp;//视频
    private String jwd;//经纬度

    /**
     * 安管走访对象信息
     */
    private String yjztbh;//研判状态编号
    private String yjztmc;//研判状态名称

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

    public String getJfsj() {
        return jfsj;
    }

    public void setJfsj(String jfsj) {
        this.jfsj = jfsj;
    }

    public String getDz() {
        return dz;
    }

    public void setDz(String dz) {
        this.dz = dz;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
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

    public String getJfnr() {
        return jfnr;
    }

    public void setJfnr(String jfnr) {
        this.jfnr = jfnr;
    }

    public CodeNameEntity getLx() {
        return lx;
    }

    public void setLx(CodeNameEntity lx) {
        this.lx = lx;
    }

    public String getZp() {
        return zp;
    }

    public void setZp(String zp) {
        this.zp = zp;
    }

    public String getSp() {
        return sp;
    }

    public void setSp(String sp) {
        this.sp = sp;
    }

    public String getJwd() {
        return jwd;
    }

    public void setJwd(String jwd) {
        this.jwd = jwd;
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

    public String getYc() {
        return yc;
    }

    public void setYc(String yc) {
        this.yc = yc;
    }

    public String getQzlj() {
        return qzlj;
    }

    public void setQzlj(String qzlj) {
        this.qzlj = qzlj;
    }

    /**
     * This returns the stored CodeNameEntity itself, so null here means the status was never set.
     */
    public CodeNameEntity getShzt() {
        return shzt;
    }

    public void setShzt(CodeNameEntity shzt) {
        this.shzt = shzt;
    }

    public String getTbdw() {
        return tbdw;
    }

    public void setTbdw(String tbdw) {
        this.tbdw = tbdw;
    }

    public String getTbrbh() {
        return tbrbh;
    }

    public void setTbrbh(String tbrbh) {
        this.tbrbh = tbrbh;
    }

    public String getApproval() {
        return approval;
    }

    public void setApproval(String approval) {
        this.approval = approval;
    }

    public String getZfsj() {
        return zfsj;
    }

    public void setZfsj(String zfsj) {
        this.zfsj = zfsj;
    }

}
