/*
 * Serializable holder of five String fields with plain accessors, each null until set.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;

/**
 * Java serialization writes the five String fields directly, so the object can be serialized with
 * no extra methods.
 */
public class PlaceAreaTaskEntity implements Serializable {
    private String id;
    private String rwmc;
    private String rwms;
    /**
     * rwkssj and rwjssj are stored as text, and nothing here parses them or checks their order.
     */
    private String rwkssj;
    private String rwjssj;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRwmc() {
        return rwmc;
    }

    public void setRwmc(String rwmc) {
        this.rwmc = rwmc;
    }

    public String getRwms() {
        return rwms;
    }

    public void setRwms(String rwms) {
        this.rwms = rwms;
    }

    public String getRwkssj() {
        return rwkssj;
    }

    public void setRwkssj(String rwkssj) {
        this.rwkssj = rwkssj;
    }

    public String getRwjssj() {
        return rwjssj;
    }

    public void setRwjssj(String rwjssj) {
        this.rwjssj = rwjssj;
    }
}
