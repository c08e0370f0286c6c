/*
 * Pairs a list of XyjdxqBean entries, each a String jd with an int ts, with an int yzxts and a
 * String jdsyts. Both the outer and nested classes are plain holders with getters and setters and
 * no logic.
 */
package com.norvotec.jd831.bean;

import java.util.List;

public class XyProEntity {

    private List<XyjdxqBean> xyjdxqs;
    /**
     * yzxts is a primitive int defaulting to 0, while jdsyts is a String defaulting to null, so
     * the two unset cases read differently.
     */
    private int yzxts;
    private String jdsyts;

    public int getYzxts() {
        return yzxts;
    }

    public void setYzxts(int yzxts) {
        this.yzxts = yzxts;
    }

    public String getJdsyts() {
        return jdsyts;
    }

    public void setJdsyts(String jdsyts) {
        this.jdsyts = jdsyts;
    }

    public List<XyjdxqBean> getXyjdxqs() {
        return xyjdxqs;
    }

    public void setXyjdxqs(List<XyjdxqBean> xyjdxqs) {
        this.xyjdxqs = xyjdxqs;
    }

    /**
     * Declared static, so entries can be created without an XyProEntity instance and hold no link
     * back to the list containing them.
     */
    public static class XyjdxqBean {
        private String jd;
        private int ts;

        public String getJd() {
            return jd;
        }

        public void setJd(String jd) {
            this.jd = jd;
        }

        public int getTs() {
            return ts;
        }

        public void setTs(int ts) {
            this.ts = ts;
        }
    }
}
