/*
 * Mutable holder of eight String fields and one int unread count, set and read through plain
 * accessors.
 */
package com.norvotec.jd831.bean;

public class MsgListEntity {
    private String id;
    private String name;
    /**
     * img is a String like the others; nothing here loads or checks it.
     */
    private String img;
    private String content;
    /**
     * contentType is free text, and this class does not use it to interpret content.
     */
    private String contentType;
    /**
     * date is kept as text; no parsing happens here.
     */
    private String date;
    /**
     * Primitive int, 0 when never set; nothing here stops it from going negative.
     */
    private int unReadCount;
    private String dwmc;
    private String zjhm;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public String getDwmc() {
        return dwmc;
    }

    public void setDwmc(String dwmc) {
        this.dwmc = dwmc;
    }

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }
}
