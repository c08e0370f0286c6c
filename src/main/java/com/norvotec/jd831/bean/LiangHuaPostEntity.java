/*
 * Bundles several lists and an int from into one object so they travel together. Two lists hold
 * LiangHuaEntity items, two hold LiangHuaFenEntity items and one holds
 * PgLowLvlEntity.SubItemListBean items. Each setter stores the list reference it is given and each
 * getter hands that same reference back, so caller and holder share one list.
 */
package com.norvotec.jd831.bean;

import java.util.List;

public class LiangHuaPostEntity {
    //传值列表
    private List<LiangHuaEntity> listChoiceBean;
    /**
     * Being an int, from reads 0 when never set, which is the first of the two values its comment
     * lists.
     */
    private int from;//0从首页过来的 1从评估过来的
    private List<PgLowLvlEntity.SubItemListBean> pgLowLvlEntityList;
    private List<LiangHuaFenEntity> fxList;
    private List<LiangHuaEntity> listNoBean;
    /**
     * fxList and ffxList share the element type LiangHuaFenEntity; nothing in this class keeps
     * them apart, so the caller decides which list a row belongs in.
     */
    private List<LiangHuaFenEntity> ffxList;


    public List<LiangHuaEntity> getListChoiceBean() {
        return listChoiceBean;
    }

    public void setListChoiceBean(List<LiangHuaEntity> listChoiceBean) {
        this.listChoiceBean = listChoiceBean;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public List<PgLowLvlEntity.SubItemListBean> getPgLowLvlEntityList() {
        return pgLowLvlEntityList;
    }

    public void setPgLowLvlEntityList(List<PgLowLvlEntity.SubItemListBean> pgLowLvlEntityList) {
        this.pgLowLvlEntityList = pgLowLvlEntityList;
    }

    public List<LiangHuaFenEntity> getFxList() {
        return fxList;
    }

    public void setFxList(List<LiangHuaFenEntity> fxList) {
        this.fxList = fxList;
    }

    public List<LiangHuaEntity> getListNoBean() {
        return listNoBean;
    }

    public void setListNoBean(List<LiangHuaEntity> listNoBean) {
        this.listNoBean = listNoBean;
    }

    public List<LiangHuaFenEntity> getFfxList() {
        return ffxList;
    }

    public void setFfxList(List<LiangHuaFenEntity> ffxList) {
        this.ffxList = ffxList;
    }
}
