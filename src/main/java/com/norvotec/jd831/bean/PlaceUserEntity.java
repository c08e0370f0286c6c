/*
 * Serializable holder of four strings, syrLxdh, syrSfhm, syrXm and id, each read and written by a
 * plain getter and setter with no validation.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * removing fields changes it for stored forms.
 */
public class PlaceUserEntity implements Serializable {

    private String syrLxdh;
    private String syrSfhm;
    private String syrXm;
    private String id;

    public String getSyrLxdh() {
        return syrLxdh;
    }

    public void setSyrLxdh(String syrLxdh) {
        this.syrLxdh = syrLxdh;
    }

    public String getSyrSfhm() {
        return syrSfhm;
    }

    public void setSyrSfhm(String syrSfhm) {
        this.syrSfhm = syrSfhm;
    }

    public String getSyrXm() {
        return syrXm;
    }

    public void setSyrXm(String syrXm) {
        this.syrXm = syrXm;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
