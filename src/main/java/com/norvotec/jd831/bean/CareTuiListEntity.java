/*
 * Holds one person row made of strings such as xyrbh, xm, cyzjdm, zjhm, tjbaga, xp and ssdq, two
 * CodeNameEntity values and a list of BagaTjsBean entries, each entry with its own strings and a
 * ZiDianEntity. Every member is a plain getter or setter, so the class only carries data between
 * whatever fills it and whatever reads it.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance works only if the CodeNameEntity, ZiDianEntity and list
 * objects it reaches are Serializable at runtime. With no serialVersionUID declared, Java derives
 * one from the class shape, so adding or removing a field changes it.
 */
public class CareTuiListEntity implements Serializable {

    private String xyrbh;//人员编号
    private String xm;
    private String cyzjdm;
    private String zjhm;
    private String tjbaga;
    private String xp;//人员图片

    private CodeNameEntity ryyjzt;//人员预警状态
    private String ssdq;//所属地区
    private CodeNameEntity bfLx;//走访类型

    /**
     * pagaTjs starts null and stays so until setPagaTjs is called; getPagaTjs returns that same
     * list object.
     */
    private List<BagaTjsBean> pagaTjs;


    public String getXyrbh() {
        return xyrbh;
    }

    public void setXyrbh(String xyrbh) {
        this.xyrbh = xyrbh;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getCyzjdm() {
        return cyzjdm;
    }

    public void setCyzjdm(String cyzjdm) {
        this.cyzjdm = cyzjdm;
    }

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public CodeNameEntity getRyyjzt() {
        return ryyjzt;
    }

    public void setRyyjzt(CodeNameEntity ryyjzt) {
        this.ryyjzt = ryyjzt;
    }

    public CodeNameEntity getBfLx() {
        return bfLx;
    }

    public void setBfLx(CodeNameEntity bfLx) {
        this.bfLx = bfLx;
    }

    public String getTjbaga() {
        return tjbaga;
    }

    public void setTjbaga(String tjbaga) {
        this.tjbaga = tjbaga;
    }

    public String getXp() {
        return xp;
    }

    public void setXp(String xp) {
        this.xp = xp;
    }

    public void setPagaTjs(List<BagaTjsBean> pagaTjs) {
        this.pagaTjs = pagaTjs;
    }

    public List<BagaTjsBean> getPagaTjs() {
        return pagaTjs;
    }

    public String getSsdq() {
        return ssdq;
    }

    public void setSsdq(String ssdq) {
        this.ssdq = ssdq;
    }

    public static class BagaTjsBean implements Serializable {

        /**
         * num and cjsj are strings with no parsing, so counts and times arrive here in whatever
         * form the producer used.
         */
        private String bh;
        private String num;
        private String cjsj;
        private String tjyy;
        private ZiDianEntity bfCx;//走访结果


        public String getBh() {
            return bh;
        }

        public void setBh(String bh) {
            this.bh = bh;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getCjsj() {
            return cjsj;
        }

        public void setCjsj(String cjsj) {
            this.cjsj = cjsj;
        }

        public String getTjyy() {
            return tjyy;
        }

        public void setTjyy(String tjyy) {
            this.tjyy = tjyy;
        }

        public ZiDianEntity getBfCx() {
            return bfCx;
        }

        public void setBfCx(ZiDianEntity bfCx) {
            this.bfCx = bfCx;
        }
    }
}
