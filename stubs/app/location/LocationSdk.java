// Stand-in for the location SDK's core (outside code that no registry serves), as app.auth.AuthManager uses it: the
// API key the app set on it, and the callbacks registered for the next check of that key with the SDK's key server.
// That server can't be had here, so no check is ever answered: a registered callback keeps waiting and its holder
// keeps the status it had.
package app.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class LocationSdk {
    public static volatile String apiKey;
    private static LocationSdk sdk;
    private final Context context;
    private final List<LocationSdkCallback> waiting = new ArrayList<>();

    private LocationSdk(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized LocationSdk getSdk(Context context) {
        if (sdk == null) sdk = new LocationSdk(context);
        return sdk;
    }

    public synchronized void register(LocationSdkCallback callback) {
        if (!waiting.contains(callback)) waiting.add(callback);
    }
}
