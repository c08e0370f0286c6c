/*
 * Holds three Strings, address, ssdq and dwsj, each null until its setter runs; unlike
 * LeaveInfoEntity it lacks Serializable, so object streams reject it.
 */
package com.norvotec.jd831.bean;

public class LeaveCodeBean {
    private String address;
    private String ssdq;
    private String dwsj;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSsdq() {
        return ssdq;
    }

    public void setSsdq(String ssdq) {
        this.ssdq = ssdq;
    }

    public String getDwsj() {
        return dwsj;
    }

    public void setDwsj(String dwsj) {
        this.dwsj = dwsj;
    }
}
