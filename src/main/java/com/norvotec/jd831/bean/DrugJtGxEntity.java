/*
 * Holds one relation entry as four strings, rygxlx, rygx, ryxm and lxdh, with plain accessors;
 * unlike GeneralGxEntity and GeneralGx1Entity, rygxlx has no default and stays null until set.
 */
package com.norvotec.jd831.bean;

public class DrugJtGxEntity {


    /**
     * rygx  关系代码
     * rygxlx 人员关系类型
     * ryxm : 姓名
     * lxdh : 电话
     */

    private String rygxlx;
    private String rygx;
    private String ryxm;
    private String lxdh;

    public String getRygxlx() {
        return rygxlx;
    }

    public void setRygxlx(String rygxlx) {
        this.rygxlx = rygxlx;
    }

    public String getRyxm() {
        return ryxm;
    }

    public void setRyxm(String ryxm) {
        this.ryxm = ryxm;
    }

    public String getRygx() {
        return rygx;
    }

    public void setRygx(String rygx) {
        this.rygx = rygx;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }
}
