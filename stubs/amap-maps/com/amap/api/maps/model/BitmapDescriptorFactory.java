// Stand-in for the AMap 3D map SDK (native renderer, cannot run here): makes marker icons.
package com.amap.api.maps.model;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
