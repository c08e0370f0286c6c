// Stand-in for the AMap search SDK (needs AMap's servers): one input tip, made from a place of the data file.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

public class Tip {

    private final String name;
    private final String district;
    private final String address;
    private final LatLonPoint point;

    Tip(PoiItem item) {
        name = item.getTitle();
        district = item.getProvinceName() + item.getCityName() + item.getAdName();
        address = item.getSnippet();
        point = item.getLatLonPoint();
    }

    public String getName() {
        return name;
    }

    /** Province, city and district, e.g. "湖南省长沙市岳麓区". */
    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
