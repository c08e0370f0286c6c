/*
 * Carries four string values through plain getters and setters with no logic; the fields have
 * package access and no initializers, so each reads null until it is set.
 */
package com.norvotec.jd831.bean;

public class AppVersionEntity {
    String appBbh;
    String bbms;
    String url;
    String xzqhdm;

    public String getAppBbh() {
        return appBbh;
    }

    public void setAppBbh(String appBbh) {
        this.appBbh = appBbh;
    }

    public String getBbms() {
        return bbms;
    }

    public void setBbms(String bbms) {
        this.bbms = bbms;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getXzqhdm() {
        return xzqhdm;
    }

    public void setXzqhdm(String xzqhdm) {
        this.xzqhdm = xzqhdm;
    }
}
