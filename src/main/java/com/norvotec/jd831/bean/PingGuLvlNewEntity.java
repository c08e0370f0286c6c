/*
 * Pairs a single String with a list of ZiDianEntity elements; both are null until set, and the
 * list is kept by reference rather than copied.
 */
package com.norvotec.jd831.bean;

import java.util.List;

public class PingGuLvlNewEntity {

    private String bz;
    private List<ZiDianEntity> entityList;

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public List<ZiDianEntity> getEntityList() {
        return entityList;
    }

    public void setEntityList(List<ZiDianEntity> entityList) {
        this.entityList = entityList;
    }

}
