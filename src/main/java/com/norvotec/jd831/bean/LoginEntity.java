/*
 * Holds the fields of one login result: credential strings, user identity, unit and region codes
 * and names, each with a plain getter and setter and no checks. Every field is a String except
 * rysflxmc, which is typed Object, so its getter returns whatever was stored and callers must test
 * or cast its type themselves. Any field never set reads null.
 */
package com.norvotec.jd831.bean;

public class LoginEntity {
    /**
     * publicKey is only stored and returned here; nothing in this class uses it to encrypt or
     * verify anything.
     */
    private String publicKey;//公钥
    private String userName;//姓名

    private String authorization;//凭证
    private String phone;//电话号码
    /**
     * confirm is a String rather than a boolean, so any decision based on it has to compare text
     * and treat null as a separate case.
     */
    private String confirm;//判断客户端是否要下载更新的文件app文件名
    private String yhDwdm;//用户单位代码

    private String yhXzqhdm;//行政区划代码
    private String userId;//用户id
    private String yhXdryId;//用户信访id
    private String yhssdw;//信访分管市州人民政府
    /**
     * xzqhdj is kept as text, so ordering or comparing levels numerically needs parsing first.
     */
    private String xzqhdj;//等级
    private String xzqhmc;//行政区域名称

    private String rysflxdm;//人员身份类型代码
    private Object rysflxmc;//人员身份类型名称


    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getConfirm() {
        return confirm;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public String getYhXzqhdm() {
        return yhXzqhdm;
    }

    public void setYhXzqhdm(String yhXzqhdm) {
        this.yhXzqhdm = yhXzqhdm;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getYhXdryId() {
        return yhXdryId;
    }

    public void setYhXdryId(String yhXdryId) {
        this.yhXdryId = yhXdryId;
    }

    public String getYhssdw() {
        return yhssdw;
    }

    public void setYhssdw(String yhssdw) {
        this.yhssdw = yhssdw;
    }

    public String getXzqhdj() {
        return xzqhdj;
    }

    public void setXzqhdj(String xzqhdj) {
        this.xzqhdj = xzqhdj;
    }

    public String getXzqhmc() {
        return xzqhmc;
    }

    public void setXzqhmc(String xzqhmc) {
        this.xzqhmc = xzqhmc;
    }

    /**
     * The accessors for yhDwdm sit after the region fields although the field is declared earlier;
     * accessor order has no effect on behaviour.
     */
    public String getYhDwdm() {
        return yhDwdm;
    }

    public void setYhDwdm(String yhDwdm) {
        this.yhDwdm = yhDwdm;
    }

    public String getRysflxdm() {
        return rysflxdm;
    }

    public void setRysflxdm(String rysflxdm) {
        this.rysflxdm = rysflxdm;
    }

    /**
     * Returns the stored Object unchanged, which may be null or of any type the setter received.
     */
    public Object getRysflxmc() {
        return rysflxmc;
    }

    public void setRysflxmc(Object rysflxmc) {
        this.rysflxmc = rysflxmc;
    }
}
