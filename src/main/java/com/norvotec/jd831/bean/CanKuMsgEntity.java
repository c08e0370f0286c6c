/*
 * Holds one entry of four strings and two ints behind getters and setters with no further logic.
 */
package com.norvotec.jd831.bean;

public class CanKuMsgEntity {

    /**
     * Every field starts at an empty string or 0 instead of null, so the string getters return
     * non-null values unless a setter has stored null.
     */
    private String mc = "";
    private int sfSxt = 0;
    private String sxtMc = "";
    private String sxtXlh = "";
    private String sxtYzm = "";
    /**
     * oldNum is only stored and returned; nothing here updates it.
     */
    private int oldNum = 0;

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public int getSfSxt() {
        return sfSxt;
    }

    public void setSfSxt(int sfSxt) {
        this.sfSxt = sfSxt;
    }

    public String getSxtMc() {
        return sxtMc;
    }

    public void setSxtMc(String sxtMc) {
        this.sxtMc = sxtMc;
    }

    public String getSxtXlh() {
        return sxtXlh;
    }

    public void setSxtXlh(String sxtXlh) {
        this.sxtXlh = sxtXlh;
    }

    public String getSxtYzm() {
        return sxtYzm;
    }

    public void setSxtYzm(String sxtYzm) {
        this.sxtYzm = sxtYzm;
    }

    public int getOldNum() {
        return oldNum;
    }

    public void setOldNum(int oldNum) {
        this.oldNum = oldNum;
    }
}
