/*
 * Holds an address, an area code and a lat/lon pair through plain accessors.
 */
package com.norvotec.jd831.bean;

public class MapChoiceEntity {
    private String address;
    private String areaCode;
    /**
     * Primitive doubles default to 0.0, so an object with no coordinates set reads as 0.0, 0.0,
     * which looks like a real point.
     */
    private double lat;
    private double lon;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
