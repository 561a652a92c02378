// Stand-in for the Baidu location SDK's client (the SDK is not served by any registry).
// start() takes the newest last-known fix of the providers the options allow from the system
// LocationManager, looks up its city with the system Geocoder and hands the result to the
// registered listeners (a null result when there is no fix).
package com.baidu.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    @SuppressLint("MissingPermission")
    public void start() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        List<String> providers = new ArrayList<>();
        if (option.openGps) providers.add(LocationManager.GPS_PROVIDER);
        if (option.locationMode != LocationClientOption.LocationMode.Device_Sensors) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        for (String provider : providers) {
            Location fix;
            try {
                fix = manager.getLastKnownLocation(provider);
            } catch (SecurityException | IllegalArgumentException e) {
                fix = null;
            }
            if (fix != null && (best == null || fix.getTime() > best.getTime())) best = fix;
        }
        BDLocation result = null;
        if (best != null) {
            result = new BDLocation(best.getLatitude(), best.getLongitude(),
                    option.needAddress ? cityOf(best) : null);
        }
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(result);
        }
    }

    private String cityOf(Location location) {
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty()) return null;
            Address address = addresses.get(0);
            return address.getLocality() != null ? address.getLocality() : address.getAdminArea();
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
