// Stand-in for the AMap 3D map SDK (native renderer, cannot run here): a marker added to the map.
package com.amap.api.maps.model;

import android.view.View;

public class Marker {

    private final MarkerOptions options;
    private final View mapView;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, View mapView) {
        this.options = options;
        this.mapView = mapView;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public MarkerOptions getOptions() {
        return options;
    }

    /** Shows the title and snippet above the marker (nothing when it has no title). */
    public void showInfoWindow() {
        infoWindowShown = true;
        mapView.invalidate();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown && options.getTitle() != null;
    }
}
