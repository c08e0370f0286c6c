// Stand-in for the AMap location SDK (needs AMap's servers and a device fix): how often the client
// reports. Mode and mock setting change nothing here: every fix comes from the stub.location setting.
package com.amap.api.location;

public class AMapLocationClientOption {

    boolean onceLocation;
    long interval = 2000;

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public AMapLocationClientOption setMockEnable(boolean mockEnable) {
        return this;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        return this;
    }

    /** Every purpose asks for a single fix, as in AMap. */
    public void setLocationPurpose(AMapLocationPurpose locationPurpose) {
        onceLocation = locationPurpose != null;
    }

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    public enum AMapLocationPurpose {
        SignIn, Transport, Sport
    }
}
