/*
 * Same four relation strings as DrugJtGxEntity, but rygxlx starts as "1", so a new instance
 * already carries that type unless setRygxlx replaces it.
 */
package com.norvotec.jd831.bean;

public class GeneralGxEntity {


    /**
     * rygx  关系代码
     * rygxlx 人员关系类型
     * ryxm : 姓名
     * lxdh : 电话
     */

    private String rygxlx = "1";
    private String rygx;
    private String ryxm;
    private String lxdh;

    public String getRygxlx() {
        return rygxlx;
    }

    /**
     * Overwrites the "1" default; passing null clears it, and nothing restores the default
     * afterwards.
     */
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
