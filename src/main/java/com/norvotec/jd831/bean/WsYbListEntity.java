/*
 * Holds one row of a sample list as plain fields, with every accessor only reading or writing its
 * field. The fields are identifiers, the sampling point's name and region code, task and
 * task-group data, status codes, an entry time, and a selection flag.
 */
package com.norvotec.jd831.bean;

//样本列表
public class WsYbListEntity {
    private String bh;
    private String ybBh;//样板编号
    private String cydBh;//采样点编号
    private String dz;//地址
    private String cydMc;//采样点名称
    private String cydQhdm;//采样点区划代码
    private String rwBh;//任务编号
    private String rwzBh;//任务组编号
    private String rwzMc;//任务组名称
    /**
     * syZt, scJg and ybLx are ints, so before their setters run they read as 0, and nothing here
     * separates that default from a 0 set explicitly.
     */
    private int syZt;//送样状态
    private int scJg;
    private String scJgSj;
    private int ybLx;//样板类型
    private String lrsj;//录入时间
    /**
     * isChoice starts as false, so each new row is unselected until setChoice(true) is called.
     */
    private boolean isChoice;//是否选择

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getYbBh() {
        return ybBh;
    }

    public void setYbBh(String ybBh) {
        this.ybBh = ybBh;
    }

    public String getCydBh() {
        return cydBh;
    }

    public void setCydBh(String cydBh) {
        this.cydBh = cydBh;
    }

    public String getDz() {
        return dz;
    }

    public void setDz(String dz) {
        this.dz = dz;
    }

    public String getCydMc() {
        return cydMc;
    }

    public void setCydMc(String cydMc) {
        this.cydMc = cydMc;
    }

    public String getCydQhdm() {
        return cydQhdm;
    }

    public void setCydQhdm(String cydQhdm) {
        this.cydQhdm = cydQhdm;
    }

    public String getRwBh() {
        return rwBh;
    }

    public void setRwBh(String rwBh) {
        this.rwBh = rwBh;
    }

    public String getRwzBh() {
        return rwzBh;
    }

    public void setRwzBh(String rwzBh) {
        this.rwzBh = rwzBh;
    }

    public String getRwzMc() {
        return rwzMc;
    }

    public void setRwzMc(String rwzMc) {
        this.rwzMc = rwzMc;
    }

    public int getSyZt() {
        return syZt;
    }

    public void setSyZt(int syZt) {
        this.syZt = syZt;
    }

    public int getScJg() {
        return scJg;
    }

    public void setScJg(int scJg) {
        this.scJg = scJg;
    }

    public int getYbLx() {
        return ybLx;
    }

    public void setYbLx(int ybLx) {
        this.ybLx = ybLx;
    }

    public String getScJgSj() {
        return scJgSj;
    }

    public void setScJgSj(String scJgSj) {
        this.scJgSj = scJgSj;
    }

    public String getLrsj() {
        return lrsj;
    }

    public void setLrsj(String lrsj) {
        this.lrsj = lrsj;
    }

    /**
     * This accessor and setChoice form a bean property named choice, while the field is named
     * isChoice, so tools that bind by field and tools that bind by accessor see different names.
     */
    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }
}
