/*
 * Pairs a String info with an int tab.
 */
package com.norvotec.jd831.bean;

public class InputEntity {
    private String info;
    private int tab;

    /**
     * This is the only constructor, and there is no no-argument one, so every instance is built
     * with both values.
     */
    public InputEntity(String info, int tab) {
        this.info = info;
        this.tab = tab;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }
}
