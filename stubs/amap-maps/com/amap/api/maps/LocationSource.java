// Stand-in for the AMap 3D map SDK (native renderer, cannot run here): the app's source of fixes for the map.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {

        void onLocationChanged(Location location);
    }
}
