/*
 * Holds a province and a city as two String fields, both null until set by their setters.
 */
package com.norvotec.jd831.bean;

public class LocationIpEntity {
    private String province;
    private String city;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
