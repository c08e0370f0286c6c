// Stand-in for the AMap search SDK (needs AMap's servers): a place, read from the places data file
// (fields name, address, lat, lon, province, city, district, adcode).
package com.amap.api.services.core;

public class PoiItem {

    private String name;
    private String address;
    private double lat;
    private double lon;
    private String province;
    private String city;
    private String district;
    private String adcode;

    public String getTitle() {
        return name;
    }

    public String getSnippet() {
        return address;
    }

    public LatLonPoint getLatLonPoint() {
        return new LatLonPoint(lat, lon);
    }

    public String getProvinceName() {
        return province == null ? "" : province;
    }

    public String getCityName() {
        return city == null ? "" : city;
    }

    public String getAdName() {
        return district == null ? "" : district;
    }

    public String getAdCode() {
        return adcode == null ? "" : adcode;
    }
}
