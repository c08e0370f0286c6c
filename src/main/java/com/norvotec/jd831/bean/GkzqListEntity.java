/*
 * Holds one list row: a CodeNameEntity, a text body, two int fields and three String fields,
 * exposed only through getters and setters.
 */
package com.norvotec.jd831.bean;

public class GkzqListEntity {
    /**
     * rwlx is the only object-typed field besides the Strings, and like them it starts as null.
     */
    private CodeNameEntity rwlx;
    private String content;
    /**
     * wclx and ckxq are primitive ints, so a row whose value was never set reads as 0 and cannot
     * be told apart from one explicitly set to 0.
     */
    private int wclx;
    private String tjsj;
    private String ywbbh;
    private String tjrxm;
    private int ckxq;

    public CodeNameEntity getRwlx() {
        return rwlx;
    }

    public void setRwlx(CodeNameEntity rwlx) {
        this.rwlx = rwlx;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTjrxm() {
        return tjrxm;
    }

    public void setTjrxm(String tjrxm) {
        this.tjrxm = tjrxm;
    }

    public String getTjsj() {
        return tjsj;
    }

    public void setTjsj(String tjsj) {
        this.tjsj = tjsj;
    }

    public int getWclx() {
        return wclx;
    }

    public void setWclx(int wclx) {
        this.wclx = wclx;
    }

    public String getYwbbh() {
        return ywbbh;
    }

    public void setYwbbh(String ywbbh) {
        this.ywbbh = ywbbh;
    }

    public int getCkxq() {
        return ckxq;
    }

    public void setCkxq(int ckxq) {
        this.ckxq = ckxq;
    }
}
