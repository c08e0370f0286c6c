/*
 * Bundles three Strings, info, name and time, with an int tab.
 */
package com.norvotec.jd831.bean;

public class PingGuInputEntity {
    private String info;
    private String name;
    /**
     * time is kept as text with no parsing.
     */
    private String time;
    private int tab;

    /**
     * This is the only constructor and it sets all four fields. With no no-argument constructor,
     * every instance is built with every value.
     */
    public PingGuInputEntity(String info, String name, String time, int tab) {
        this.info = info;
        this.name = name;
        this.time = time;
        this.tab = tab;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }
}
