/*
 * Holds one record with an id, a pcxm string, two int flags and a list of nested PcnrVOSBean
 * items. Each nested item carries its own strings plus two boolean flags that are set separately
 * from that data. Every accessor reads or writes its field directly, with no checks, copying or
 * defaults beyond Java's own.
 */
package com.norvotec.jd831.bean;

import java.util.List;

public class PlaceTypeXmEntity {

    private String id;
    private String pcxm;
    /**
     * sfdx and sfyx are ints, so they read 0 until set, and callers cannot tell a missing value
     * from an explicit 0.
     */
    private int sfdx;
    private int sfyx;
    /**
     * Stays null until setPcnrVOS is called. getPcnrVOS returns this same list reference, so edits
     * a caller makes to it change this object's contents.
     */
    private List<PcnrVOSBean> pcnrVOS;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPcxm() {
        return pcxm;
    }

    public void setPcxm(String pcxm) {
        this.pcxm = pcxm;
    }

    public int getSfdx() {
        return sfdx;
    }

    public void setSfdx(int sfdx) {
        this.sfdx = sfdx;
    }

    public List<PcnrVOSBean> getPcnrVOS() {
        return pcnrVOS;
    }

    public void setPcnrVOS(List<PcnrVOSBean> pcnrVOS) {
        this.pcnrVOS = pcnrVOS;
    }

    public int getSfyx() {
        return sfyx;
    }

    public void setSfyx(int sfyx) {
        this.sfyx = sfyx;
    }

    /**
     * A static nested class, so instances can be built without an outer PlaceTypeXmEntity.
     */
    public static class PcnrVOSBean {

        private String id;
        private String pcnr;
        private String cztp;
        private String sftx;
        /**
         * selected and isChoice both start false. They are separate flags, and setting one never
         * changes the other.
         */
        private boolean selected;
        private String editString;
        private boolean isChoice;

        /**
         * Because the field is named isChoice, the JavaBeans property exposed by this getter and
         * by setChoice is named choice.
         */
        public boolean isChoice() {
            return isChoice;
        }

        public void setChoice(boolean choice) {
            isChoice = choice;
        }

        public String getSftx() {
            return sftx;
        }

        public void setSftx(String sftx) {
            this.sftx = sftx;
        }

        public String getPcnr() {
            return pcnr;
        }

        public void setPcnr(String pcnr) {
            this.pcnr = pcnr;
        }

        public String getCztp() {
            return cztp;
        }

        public void setCztp(String cztp) {
            this.cztp = cztp;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getEditString() {
            return editString;
        }

        public void setEditString(String editString) {
            this.editString = editString;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
