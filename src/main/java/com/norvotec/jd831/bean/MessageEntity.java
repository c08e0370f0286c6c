/*
 * Carries one chat message with its sender and receiver details as plain fields with getters and
 * setters. contentType is a String code while fsLx is an int, so the first is compared as text and
 * the second as a number; fsLx reads 0 until set, a value outside the 1 and 2 its comment lists.
 */
package com.norvotec.jd831.bean;

public class MessageEntity {
    private String content;//内容
    private String contentType;//0文本，1图片，2视频，3语音
    /**
     * date is stored as a String, so sorting messages by it only works when every value uses the
     * same sortable format.
     */
    private String date;//时间
    /**
     * jdWd keeps both coordinates in one string; splitting it into two numbers is up to the
     * reader.
     */
    private String jdWd;//经度纬度
    private String sendImg;//发送人图像
    private String receiveImg;//接收人图像
    private String gzrySendBh;//消息发送方工作人员编号
    private String gzryReceiveBh;//消息接收方工作人员编号

    /**
     * xyrbh and gzrybh are set apart from the send and receive staff numbers above, so filling one
     * pair never fills the other.
     */
    private String xyrbh;//加入群聊的社区戒毒人员编号
    private String gzrybh;//加入群聊的工作人员编号
    private int fsLx;//发送类型，1工作人员发送给工作人员，2工作人员发送给戒毒人员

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

    public String getJdWd() {
        return jdWd;
    }

    public void setJdWd(String jdWd) {
        this.jdWd = jdWd;
    }

    public String getSendImg() {
        return sendImg;
    }

    public void setSendImg(String sendImg) {
        this.sendImg = sendImg;
    }

    public String getReceiveImg() {
        return receiveImg;
    }

    public void setReceiveImg(String receiveImg) {
        this.receiveImg = receiveImg;
    }

    public String getGzrySendBh() {
        return gzrySendBh;
    }

    public void setGzrySendBh(String gzrySendBh) {
        this.gzrySendBh = gzrySendBh;
    }

    public String getGzryReceiveBh() {
        return gzryReceiveBh;
    }

    public void setGzryReceiveBh(String gzryReceiveBh) {
        this.gzryReceiveBh = gzryReceiveBh;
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

    public int getFsLx() {
        return fsLx;
    }

    public void setFsLx(int fsLx) {
        this.fsLx = fsLx;
    }
}
