/*
 * Mutable holder for one scored row: eight String fields and one int flag, each read and written
 * only through its own getter and setter, with no validation and no derived values.
 */
package com.norvotec.jd831.bean;

public class LiangHuaFenEntity {
    private String bh;
    private String yjLx;
    private String ejLx;
    private String sjLx;
    private String ms;//描述
    /**
     * fz, df and zgf are kept as Strings, so any sum or comparison of scores must parse them first
     * and handle null or non-numeric text itself.
     */
    private String fz;//分值
    private String df;//得分
    private String zgf;//最高分
    //是否分值量化类别
    private int sffxllb;

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getYjLx() {
        return yjLx;
    }

    public void setYjLx(String yjLx) {
        this.yjLx = yjLx;
    }

    public String getEjLx() {
        return ejLx;
    }

    public void setEjLx(String ejLx) {
        this.ejLx = ejLx;
    }

    public String getSjLx() {
        return sjLx;
    }

    public void setSjLx(String sjLx) {
        this.sjLx = sjLx;
    }

    public String getMs() {
        return ms;
    }

    public void setMs(String ms) {
        this.ms = ms;
    }

    public String getFz() {
        return fz;
    }

    public void setFz(String fz) {
        this.fz = fz;
    }

    public String getDf() {
        return df;
    }

    public void setDf(String df) {
        this.df = df;
    }

    public String getZgf() {
        return zgf;
    }

    public void setZgf(String zgf) {
        this.zgf = zgf;
    }

    public int getSffxllb() {
        return sffxllb;
    }

    /**
     * sffxllb is a primitive int, so it reads 0 until this setter runs and can never be null,
     * unlike the String fields.
     */
    public void setSffxllb(int sffxllb) {
        this.sffxllb = sffxllb;
    }
}
