/*
 * Wraps a list of KaoHeLvEntity.ListBean rows, the element type KaoHeLvEntity uses, so a list
 * passes between them unchanged.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;
import java.util.List;

public class KaoHeLvEventEntity implements Serializable {
    private List<KaoHeLvEntity.ListBean> list;

    public List<KaoHeLvEntity.ListBean> getList() {
        return list;
    }

    public void setList(List<KaoHeLvEntity.ListBean> list) {
        this.list = list;
    }
}
