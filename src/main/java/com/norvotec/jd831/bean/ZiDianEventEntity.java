/*
 * Pairs a list of ZiDianEntity records with an int tag for their origin, which defaults to 0 until
 * set. The list is stored and returned by reference, so changes made through either side are
 * shared.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;
import java.util.List;

public class ZiDianEventEntity implements Serializable {
    private List<ZiDianEntity> ziDianEntityList;
    //来自哪里
    private int from;

    public List<ZiDianEntity> getZiDianEntityList() {
        return ziDianEntityList;
    }

    public void setZiDianEntityList(List<ZiDianEntity> ziDianEntityList) {
        this.ziDianEntityList = ziDianEntityList;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }
}
