/*
 * Holds one record with two long identifiers, three CodeNameEntity values, many strings and a list
 * of QysjdBean entries. Each field sits behind a getter and setter that only read or overwrite it.
 * Several field names match WsCyRwListEntity but their types differ, so moving values between the
 * two classes needs explicit conversion, not a direct copy.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;
import java.util.List;

public class WsRwInfoEntity implements Serializable {

    /**
     * bh and rwzBh are longs starting at 0, whereas WsCyRwListEntity keeps bh as a String. Copying
     * across needs String.valueOf or Long.parseLong, and Long.parseLong throws
     * NumberFormatException for null or non-numeric text.
     */
    private long bh;
    private long rwzBh;
    private String rwzMc;
    private CodeNameEntity wsCyFs;
    private CodeNameEntity wsCyLx;
    /**
     * Each CodeNameEntity reference is stored and returned unchanged, so a caller who edits the
     * returned object edits this instance's value too.
     */
    private CodeNameEntity wsCyDx;
    private String cydBh;
    private String cydMc;
    private String cydDz;
    private String cydQhdm;
    private String csMc;
    private String csDz;
    /**
     * csJd and csWd are Strings here, while WsCyRwListEntity keeps jd and wd as doubles. For
     * example, the text 1.5 must go through Double.parseDouble to become the double 1.5 there.
     */
    private String csJd;
    private String csWd;
    private String ms;
    private String syXm;
    private String syDh;
    private String syDz;
    /**
     * The start and end texts are stored as given, with no ordering or format check between them.
     */
    private String cyRqKssj;
    private String cyRqJssj;
    /**
     * With no import naming a nested class, QysjdBean here resolves to a type of that name in this
     * package, not WsCyRwListEntity.QysjdBean. A list of one cannot be assigned to the other's
     * field.
     */
    private List<QysjdBean> qysjd;

    public long getBh() {
        return bh;
    }

    public void setBh(long bh) {
        this.bh = bh;
    }

    public long getRwzBh() {
        return rwzBh;
    }

    public void setRwzBh(long rwzBh) {
        this.rwzBh = rwzBh;
    }

    public String getRwzMc() {
        return rwzMc;
    }

    public void setRwzMc(String rwzMc) {
        this.rwzMc = rwzMc;
    }

    public CodeNameEntity getWsCyFs() {
        return wsCyFs;
    }

    public void setWsCyFs(CodeNameEntity wsCyFs) {
        this.wsCyFs = wsCyFs;
    }

    public CodeNameEntity getWsCyLx() {
        return wsCyLx;
    }

    public void setWsCyLx(CodeNameEntity wsCyLx) {
        this.wsCyLx = wsCyLx;
    }

    public CodeNameEntity getWsCyDx() {
        return wsCyDx;
    }

    public void setWsCyDx(CodeNameEntity wsCyDx) {
        this.wsCyDx = wsCyDx;
    }

    public String getCydBh() {
        return cydBh;
    }

    public void setCydBh(String cydBh) {
        this.cydBh = cydBh;
    }

    public String getCydMc() {
        return cydMc;
    }

    public void setCydMc(String cydMc) {
        this.cydMc = cydMc;
    }

    public String getCydDz() {
        return cydDz;
    }

    public void setCydDz(String cydDz) {
        this.cydDz = cydDz;
    }

    public String getCydQhdm() {
        return cydQhdm;
    }

    public void setCydQhdm(String cydQhdm) {
        this.cydQhdm = cydQhdm;
    }

    public String getCsMc() {
        return csMc;
    }

    public void setCsMc(String csMc) {
        this.csMc = csMc;
    }

    public String getCsDz() {
        return csDz;
    }

    public void setCsDz(String csDz) {
        this.csDz = csDz;
    }

    public String getCsJd() {
        return csJd;
    }

    public void setCsJd(String csJd) {
        this.csJd = csJd;
    }

    public String getCsWd() {
        return csWd;
    }

    public void setCsWd(String csWd) {
        this.csWd = csWd;
    }

    public String getMs() {
        return ms;
    }

    public void setMs(String ms) {
        this.ms = ms;
    }

    public String getSyXm() {
        return syXm;
    }

    public void setSyXm(String syXm) {
        this.syXm = syXm;
    }

    public String getSyDh() {
        return syDh;
    }

    public void setSyDh(String syDh) {
        this.syDh = syDh;
    }

    public String getSyDz() {
        return syDz;
    }

    public void setSyDz(String syDz) {
        this.syDz = syDz;
    }

    public String getCyRqKssj() {
        return cyRqKssj;
    }

    public void setCyRqKssj(String cyRqKssj) {
        this.cyRqKssj = cyRqKssj;
    }

    public String getCyRqJssj() {
        return cyRqJssj;
    }

    public void setCyRqJssj(String cyRqJssj) {
        this.cyRqJssj = cyRqJssj;
    }

    public List<QysjdBean> getQysjd() {
        return qysjd;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list are visible
     * through getQysjd. Passing null makes getQysjd return null.
     */
    public void setQysjd(List<QysjdBean> qysjd) {
        this.qysjd = qysjd;
    }

}
