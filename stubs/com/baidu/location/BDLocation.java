// Stand-in for the Baidu location SDK's location result (the SDK is not served by any registry).
package com.baidu.location;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final String city;

    public BDLocation(double latitude, double longitude, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** The city of the location, null when it could not be found. */
    public String getCity() {
        return city;
    }
}
