// Stand-in for the AMap 3D map SDK (native renderer, cannot run here): switches of the map's own
// controls. The stand-in map draws no controls and never rotates, so these change nothing.
package com.amap.api.maps;

public class UiSettings {

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }
}
