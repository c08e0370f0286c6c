/*
 * Wraps one int num.
 */
package com.norvotec.jd831.bean;

public class KhNumBean {
    private int num;

    /**
     * No no-argument constructor exists, so a value must be given.
     */
    public KhNumBean(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
