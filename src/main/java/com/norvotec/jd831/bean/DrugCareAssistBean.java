/*
 * Holds one question with its answer items: question text and type codes as strings, a list of
 * nested answer beans, and a list of CodeNameEntity categories. Each accessor stores or returns
 * its field unchanged, with no checks or defaults.
 */
package com.norvotec.jd831.bean;

import java.util.List;

public class DrugCareAssistBean {

    /**
     * tmBh : 题目编号
     * bh : 编号
     * tmlx : 题目类型
     * tmContent : 题目内容
     * daItemVOList : [{"daBh":"编号","daContent":"答案内容","type":"类型：1是标准答案，2是学习状态"}]
     * codeChoice : 题型
     * largeType : [{"code":"大类","name":"大类","sjCode":"上级大类代码","sjName":"上级大类名称"}]
     */

    private String tmBh;
    private String bh;
    private String tmlx;
    private String tmContent;
    private String codeChoice;
    /**
     * word is not among the noted fields and has no default; like the others it stays null until
     * its setter runs.
     */
    private String word;
    private List<DaItemVOListBean> daItemVOList;
    /**
     * Each largeType entry in the noted layout carries code, name, sjCode and sjName, which map
     * one to one onto the four fields of CodeNameEntity.
     */
    private List<CodeNameEntity> largeType;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public List<CodeNameEntity> getLargeType() {
        return largeType;
    }

    public void setLargeType(List<CodeNameEntity> largeType) {
        this.largeType = largeType;
    }

    public String getTmBh() {
        return tmBh;
    }

    public void setTmBh(String tmBh) {
        this.tmBh = tmBh;
    }

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getTmlx() {
        return tmlx;
    }

    public void setTmlx(String tmlx) {
        this.tmlx = tmlx;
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

    public String getCodeChoice() {
        return codeChoice;
    }

    public void setCodeChoice(String codeChoice) {
        this.codeChoice = codeChoice;
    }

    /**
     * Static nested class, so answer items can be created without an outer instance; type keeps
     * the noted marker as a string, and no code here compares or validates its value.
     */
    public static class DaItemVOListBean {
        /**
         * daBh : 编号
         * daContent : 答案内容
         * type : 类型：1是标准答案，2是学习状态
         */

        private String daBh;
        private String daContent;
        private String type;
        /**
         * editString is an extra field beyond the noted answer layout and is set independently of
         * daContent, so the two can hold different text.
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
