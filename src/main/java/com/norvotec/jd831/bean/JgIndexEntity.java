package com.norvotec.jd831.bean;

/**
 * Like most beans in this package, this one does not implement Serializable. Serializing an
 * object graph that holds it throws NotSerializableException.
 */
public class JgIndexEntity {

    private String jgBh;
    private String bgs;
    private String ybs;
    /**
     * The only int field; it reads 0 when never set.
     */
    private int dwcsl;

    public String getJgBh() {
        return jgBh;
    }

    public void setJgBh(String jgBh) {
        this.jgBh = jgBh;
    }

    public String getBgs() {
        return bgs;
    }

    public void setBgs(String bgs) {
        this.bgs = bgs;
    }

    public String getYbs() {
        return ybs;
    }

    public void setYbs(String ybs) {
        this.ybs = ybs;
    }

    public int getDwcsl() {
        return dwcsl;
    }

    public void setDwcsl(int dwcsl) {
        this.dwcsl = dwcsl;
    }
}
