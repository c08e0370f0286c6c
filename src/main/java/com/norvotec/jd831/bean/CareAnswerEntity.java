/*
 * Holds one question, keyed by bh with a zbCode, its text and a list of DaItemVOListBean options,
 * plus a boolean choice flag. Each option holds daBh, daContent, type and editString, and every
 * member is a plain getter or setter.
 */
package com.norvotec.jd831.bean;

import java.util.List;

public class CareAnswerEntity {

    private String bh;
    private String zbCode;
    private String tmContent;
    private List<DaItemVOListBean> daItemVOList;

    /**
     * isChoice starts false; the accessors isChoice() and setChoice() expose it as a JavaBean
     * property named choice, not isChoice.
     */
    private boolean isChoice;


    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getTmContent() {
        return tmContent;
    }

    public void setTmContent(String tmContent) {
        this.tmContent = tmContent;
    }

    public List<DaItemVOListBean> getDaItemVOList() {
        return daItemVOList;
    }

    public void setDaItemVOList(List<DaItemVOListBean> daItemVOList) {
        this.daItemVOList = daItemVOList;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public String getZbCode() {
        return zbCode;
    }

    public void setZbCode(String zbCode) {
        this.zbCode = zbCode;
    }

    /**
     * Being a static nested class, options can be created without an enclosing CareAnswerEntity
     * instance.
     */
    public static class DaItemVOListBean {
        /**
         * daBh : 选项id
         * daContent : 选项内容
         */

        private String daBh;
        private String daContent;
        private String type;
        /**
         * editString is only stored and returned; nothing here fills it from daContent or type.
         */
        private String editString;


        public String getDaBh() {
            return daBh;
        }

        public void setDaBh(String daBh) {
            this.daBh = daBh;
        }

        public String getDaContent() {
            return daContent;
        }

        public void setDaContent(String daContent) {
            this.daContent = daContent;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getEditString() {
            return editString;
        }

        public void setEditString(String editString) {
            this.editString = editString;
        }
    }
}
