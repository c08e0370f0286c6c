/*
 * Groups six lists of differing element types in one Serializable object, with a getter and setter
 * per list. Each list is stored and returned by reference with no copying, and each stays null
 * until its setter runs.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if each non-null list and every element in it is
 * itself serializable; whether they are depends on the element classes' own code.
 */
public class XieYiShiEventEntity implements Serializable {
    private List<WeiFanShiEntity> entityList;
    private List<BfqyBean> bfqyBeanList;
    private List<NrBean> nrBeanList;
    private List<PlaceUserEntity> placeUserEntityList;
    private List<HxpAllBean> hxpGgListAll;
    private List<WsJcProBean> wsJcProBeanList;

    public List<WeiFanShiEntity> getEntityList() {
        return entityList;
    }

    public void setEntityList(List<WeiFanShiEntity> entityList) {
        this.entityList = entityList;
    }

    public List<BfqyBean> getBfqyBeanList() {
        return bfqyBeanList;
    }

    public void setBfqyBeanList(List<BfqyBean> bfqyBeanList) {
        this.bfqyBeanList = bfqyBeanList;
    }

    public List<NrBean> getNrBeanList() {
        return nrBeanList;
    }

    public void setNrBeanList(List<NrBean> nrBeanList) {
        this.nrBeanList = nrBeanList;
    }

    public List<PlaceUserEntity> getPlaceUserEntityList() {
        return placeUserEntityList;
    }

    public void setPlaceUserEntityList(List<PlaceUserEntity> placeUserEntityList) {
        this.placeUserEntityList = placeUserEntityList;
    }

    public List<HxpAllBean> getHxpGgListAll() {
        return hxpGgListAll;
    }

    public void setHxpGgListAll(List<HxpAllBean> hxpGgListAll) {
        this.hxpGgListAll = hxpGgListAll;
    }

    public List<WsJcProBean> getWsJcProBeanList() {
        return wsJcProBeanList;
    }

    public void setWsJcProBeanList(List<WsJcProBean> wsJcProBeanList) {
        this.wsJcProBeanList = wsJcProBeanList;
    }
}
