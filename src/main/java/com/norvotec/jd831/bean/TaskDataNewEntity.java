/*
 * The top level holds four String fields and two lists of nested beans, FldxBean and WsRwBean, all
 * made of plain getters and setters. A caller builds the nested beans, puts them in lists and
 * passes those lists to setFldx and setWsRw. Nothing checks sizes, null elements or duplicates.
 */
package com.norvotec.jd831.bean;

import java.util.List;

public class TaskDataNewEntity {

    private String xzqhdm;
    private String xzqhmc;

    private String sl;
    private String dqdj;
    /**
     * The setters keep the caller's list reference and the getters return that same list, so
     * changes made through either side alter what this bean holds. Both lists are null until set,
     * so iterating them needs a null check.
     */
    private List<FldxBean> fldx;
    private List<WsRwBean> wsRw;


    public String getXzqhdm() {
        return xzqhdm;
    }

    public void setXzqhdm(String xzqhdm) {
        this.xzqhdm = xzqhdm;
    }

    public String getXzqhmc() {
        return xzqhmc;
    }

    public void setXzqhmc(String xzqhmc) {
        this.xzqhmc = xzqhmc;
    }

    public String getSl() {
        return sl;
    }

    public void setSl(String sl) {
        this.sl = sl;
    }

    public List<FldxBean> getFldx() {
        return fldx;
    }

    public void setFldx(List<FldxBean> fldx) {
        this.fldx = fldx;
    }

    public List<WsRwBean> getWsRw() {
        return wsRw;
    }

    public void setWsRw(List<WsRwBean> wsRw) {
        this.wsRw = wsRw;
    }

    public String getDqdj() {
        return dqdj;
    }

    public void setDqdj(String dqdj) {
        this.dqdj = dqdj;
    }

    public static class FldxBean {

        private CodeNameEntity rwlx;
        private String num;
        private CodeNameEntity yjlx;

        public CodeNameEntity getRwlx() {
            return rwlx;
        }

        public void setRwlx(CodeNameEntity rwlx) {
            this.rwlx = rwlx;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public CodeNameEntity getYjlx() {
            return yjlx;
        }

        public void setYjlx(CodeNameEntity yjlx) {
            this.yjlx = yjlx;
        }
    }

    public static class WsRwBean {

        /**
         * rwlx is a String here but a CodeNameEntity in FldxBean, so code that moves data between
         * the two nested types cannot assign one to the other directly.
         */
        private String rwlx;
        private String rwsl;

        public String getRwlx() {
            return rwlx;
        }

        public void setRwlx(String rwlx) {
            this.rwlx = rwlx;
        }

        public String getRwsl() {
            return rwsl;
        }

        public void setRwsl(String rwsl) {
            this.rwsl = rwsl;
        }
    }
}
