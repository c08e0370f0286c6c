/*
 * A serializable pair of String fields with plain accessors; the fields have package access, so
 * classes in this package can read or write them without the setters.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;

public class PlaceTypeEntity implements Serializable {

    String cslxId;
    String cslxLxmc;

    public String getCslxLxmc() {
        return cslxLxmc;
    }

    public void setCslxLxmc(String cslxLxmc) {
        this.cslxLxmc = cslxLxmc;
    }

    public String getCslxId() {
        return cslxId;
    }

    public void setCslxId(String cslxId) {
        this.cslxId = cslxId;
    }
}
