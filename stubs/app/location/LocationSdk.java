// Stand-in for the location SDK's core (outside code that no registry serves), as app.auth.AuthManager uses it: the
// API key the app set on it, and the checks of that key registered with the SDK's key server. That server can't be
// had here, and a stand-in for a key server always refuses: each registered check is answered at once with a status
// that AuthManager doesn't count as valid, and no reply.
package app.location;

import android.content.Context;

public final class LocationSdk {
    /** The status of a refused key check: none of those that AuthManager counts as valid. */
    static final int KEY_REFUSED = 101;
    public static volatile String apiKey;
    private static LocationSdk sdk;
    private final Context context;

    private LocationSdk(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized LocationSdk getSdk(Context context) {
        if (sdk == null) sdk = new LocationSdk(context);
        return sdk;
    }

    public void register(LocationSdkCallback callback) {
        callback.parseResponse(KEY_REFUSED, null);
    }
}
