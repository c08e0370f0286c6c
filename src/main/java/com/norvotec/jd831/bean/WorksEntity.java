/*
 * Mutable holder of String values and three int fields, each reached through a getter and setter
 * that read or overwrite only that field. It does not implement Serializable, so
 * ObjectOutputStream rejects it with NotSerializableException.
 */
package com.norvotec.jd831.bean;

public class WorksEntity {
    private String id;
    private String username;
    private String yhBrdhhm;
    private String yhGmsfhm18;
    private String yhShdw;
    private String yhXm;
    /**
     * confirm, isFrozen and yhSfsp are ints, so each starts at 0. A value that was never set
     * cannot be told apart from an explicit 0.
     */
    private int confirm;
    private int isFrozen;
    private int yhSfsp;
    private String yhXzqhdm;
    private String yhDwdm;
    private String zrrId;
    private String zrrxm;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getYhBrdhhm() {
        return yhBrdhhm;
    }

    public void setYhBrdhhm(String yhBrdhhm) {
        this.yhBrdhhm = yhBrdhhm;
    }

    public String getYhGmsfhm18() {
        return yhGmsfhm18;
    }

    public void setYhGmsfhm18(String yhGmsfhm18) {
        this.yhGmsfhm18 = yhGmsfhm18;
    }

    public String getYhShdw() {
        return yhShdw;
    }

    public void setYhShdw(String yhShdw) {
        this.yhShdw = yhShdw;
    }

    public String getYhXm() {
        return yhXm;
    }

    public void setYhXm(String yhXm) {
        this.yhXm = yhXm;
    }

    public int getConfirm() {
        return confirm;
    }

    public void setConfirm(int confirm) {
        this.confirm = confirm;
    }

    /**
     * The name getIsFrozen on an int field makes bean introspection expose the property as
     * isFrozen, not frozen. Renaming it changes that property name for any reflection-based
     * mapping.
     */
    public int getIsFrozen() {
        return isFrozen;
    }

    public void setIsFrozen(int isFrozen) {
        this.isFrozen = isFrozen;
    }

    public int getYhSfsp() {
        return yhSfsp;
    }

    public void setYhSfsp(int yhSfsp) {
        this.yhSfsp = yhSfsp;
    }

    public String getYhXzqhdm() {
        return yhXzqhdm;
    }

    public void setYhXzqhdm(String yhXzqhdm) {
        this.yhXzqhdm = yhXzqhdm;
    }

    public String getYhDwdm() {
        return yhDwdm;
    }

    public void setYhDwdm(String yhDwdm) {
        this.yhDwdm = yhDwdm;
    }

    public String getZrrId() {
        return zrrId;
    }

    public void setZrrId(String zrrId) {
        this.zrrId = zrrId;
    }

    public String getZrrxm() {
        return zrrxm;
    }

    public void setZrrxm(String zrrxm) {
        this.zrrxm = zrrxm;
    }
}
