/*
 * Holds a named group of sub-items: subItemName plus a list of SubItemListBean entries, each with
 * string codes, an int sfTg and two selection-related values. Accessors store and return values
 * unchanged, and the outer list is shared by reference with whoever set it.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;
import java.util.List;

public class PgLowLvlEntity implements Serializable {

    /**
     * subItemName : MOV
     * subItemList : [{"mc":"1","zddmDm":"1","sfTg":1},{"mc":"2","zddmDm":"2","sfTg":0},{"mc":"3","zddmDm":"3","sfTg":-1},{"mc":"4","zddmDm":"4","sfTg":-1}]
     */

    private String subItemName;
    private List<SubItemListBean> subItemList;

    public void setSubItemName(String subItemName) {
        this.subItemName = subItemName;
    }

    public void setSubItemList(List<SubItemListBean> subItemList) {
        this.subItemList = subItemList;
    }

    public String getSubItemName() {
        return subItemName;
    }

    public List<SubItemListBean> getSubItemList() {
        return subItemList;
    }

    public static class SubItemListBean implements Serializable {
        /**
         * mc : 1
         * zddmDm : 1
         * sfTg : 1
         */

        private String mc;
        private String zddmDm;
        /**
         * sfTg is an int, not a boolean: the sample above shows it taking 1, 0 and -1, so code
         * that tests it must handle all three.
         */
        private int sfTg;
        /**
         * The field is named isChoice but its accessors are isChoice() and setChoice(), so
         * bean-property tools see a property called choice while field-based tools see isChoice.
         */
        private boolean isChoice;
        private String lx;
        //判断是否可选
        private String choiceSFtg;
        public String getMc() {
            return mc;
        }

        public void setMc(String mc) {
            this.mc = mc;
        }

        public String getZddmDm() {
            return zddmDm;
        }

        public void setZddmDm(String zddmDm) {
            this.zddmDm = zddmDm;
        }

        public int getSfTg() {
            return sfTg;
        }

        public void setSfTg(int sfTg) {
            this.sfTg = sfTg;
        }

        public boolean isChoice() {
            return isChoice;
        }

        public void setChoice(boolean choice) {
            isChoice = choice;
        }

        public String getLx() {
            return lx;
        }

        public void setLx(String lx) {
            this.lx = lx;
        }

        /**
         * choiceSFtg is a String while sfTg is an int, and nothing converts between them or keeps
         * the two in step.
         */
        public String getChoiceSFtg() {
            return choiceSFtg;
        }

        public void setChoiceSFtg(String choiceSFtg) {
            this.choiceSFtg = choiceSFtg;
        }
    }
}
