// Stand-in for the Baidu location SDK's request options (the SDK is not served by any registry).
// Only the options the app sets: coordinate type, address wanted, GPS and location mode.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors, Fuzzy_Locating }

    String coorType = "gcj02";
    boolean needAddress;
    boolean openGps;
    LocationMode locationMode = LocationMode.Hight_Accuracy;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /** Device sensors use GPS only, battery saving the network only, the others both. */
    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
        openGps = mode != LocationMode.Battery_Saving;
    }
}
