/*
 * Carries one article entry as nine String fields, each with a getter and setter. It implements
 * Serializable, and since every field is a String, Java serialization can write an instance with
 * no extra work.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;

//微信动态
public class WxDyListEntity implements Serializable {

    private String linkId;//链接id
    private String accountId;//公众账号id
    private String articleTitle;//文章标题
    private String articleLink;//文章链接
    /**
     * The release time is kept as raw text, so sorting or comparing articles by time needs parsing
     * by the caller. Plain string order matches time order only if every value uses the same
     * fixed-width format.
     */
    private String articleReleaseTime;//文章发布时间
    /**
     * imgLinks and bizNames are single Strings, and this class does no splitting or checking of
     * their contents, leaving that to callers.
     */
    private String imgLinks;//文章图片链接
    private String bizNames;//文章公众号名称
    private String videoStorageAddress;//视频存储地址
    private String pcAccountType;//账号类型

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getArticleLink() {
        return articleLink;
    }

    public void setArticleLink(String articleLink) {
        this.articleLink = articleLink;
    }

    public String getArticleReleaseTime() {
        return articleReleaseTime;
    }

    public void setArticleReleaseTime(String articleReleaseTime) {
        this.articleReleaseTime = articleReleaseTime;
    }

    public String getImgLinks() {
        return imgLinks;
    }

    public void setImgLinks(String imgLinks) {
        this.imgLinks = imgLinks;
    }

    public String getBizNames() {
        return bizNames;
    }

    public void setBizNames(String bizNames) {
        this.bizNames = bizNames;
    }

    public String getVideoStorageAddress() {
        return videoStorageAddress;
    }

    public void setVideoStorageAddress(String videoStorageAddress) {
        this.videoStorageAddress = videoStorageAddress;
    }

    public String getPcAccountType() {
        return pcAccountType;
    }

    public void setPcAccountType(String pcAccountType) {
        this.pcAccountType = pcAccountType;
    }
}
