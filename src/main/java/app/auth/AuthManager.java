/*
 * Tracks whether the location SDK check last succeeded and re-registers with the SDK on a timer.
 * validateAndRefresh judges the stored status code and, when a context is set and enough time has
 * passed, registers this shared instance with the SDK. parseResponse stores the code and token and
 * wakes threads waiting on the instance. getApiKey resolves the key on its own, from the SDK or
 * the app manifest.
 */
package app.auth;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.location.LocationSdk;
import app.location.LocationSdkCallback;

import org.json.JSONObject;

public final class AuthManager implements LocationSdkCallback{
    public Context mContext = null;

    public int mStatusCode = 0;
    public long mLastCheckTime = 0;
    public String token=null;
    public static AuthManager mInstance;
    public static final Object lock = new Object();
    /**
     * Prefers the SDK's static key after getSdk has run, and otherwise reads the manifest
     * meta-data entry. Any exception, including a null meta-data bundle, is logged and yields
     * null.
     */
    public static String getApiKey(Context context){
        String APIkey = null;
        try {
            LocationSdk.getSdk(context);
            if(!TextUtils.isEmpty(LocationSdk.apiKey)) {
                APIkey = LocationSdk.apiKey;
            } else {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                        context.getPackageName(), PackageManager.GET_META_DATA);
                APIkey = info.metaData.getString("com.baidu.lbsapi.API_KEY");
            }
        } catch (Exception e) {
            e.printStackTrace();
            APIkey = null;
        }
        return APIkey;
    }
    public final void parseResponse(int statusCode, String responseString) {
        // The code is stored before waiters are woken, so a woken thread sees it; the token is
        // parsed only after the wake-up.
        mStatusCode = statusCode;
        synchronized (this) {
            this.notifyAll();
        }
        if(responseString != null){
            try {
                JSONObject json = new JSONObject(responseString);
                // A response without a token keeps the earlier one, and malformed JSON is only
                // logged.
                if (json.has("token")) {
                    if(json.getString("token") != null){
                        token = json.getString("token");
                    }
                }
                if (json.has("ak_permission") ) {
                    if(json.getInt("ak_permission") != 0) {
                        int ak_permission = json.getInt("ak_permission");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public static AuthManager getInstance() {
        synchronized (lock) {
            if (mInstance == null) {
                mInstance = new AuthManager();
            }
            return mInstance;
        }
    }
    public final boolean validateAndRefresh() {
        boolean validate = false;

        // These five codes count as valid; since the field starts at 0, a fresh instance is valid
        // before any response arrives.
        if((mStatusCode == 0 || mStatusCode == 602 || mStatusCode == 601) ||
                (mStatusCode == -10 || mStatusCode == -11)) {
            validate = true;
        }
        // Without a context nothing can be registered, so only the code-based answer is returned.
        if (mContext == null) {
            return validate;
        }
        long current = System.currentTimeMillis();
        // Re-check once a day while valid, otherwise after 10 seconds or when the clock went back
        if (validate) {
            if (current - mLastCheckTime > 1000 * 60 * 60 * 24) {
                LocationSdk.getSdk(mContext).register(this);
                mLastCheckTime = System.currentTimeMillis();
            }
        } else {
            // Example: last check at 1,000,000 ms and now 1,015,000 gives a gap of 15,000, above
            // 10,000, so it registers again.
            if (current - mLastCheckTime < 0 || current - mLastCheckTime > 1000 * 10) {
                LocationSdk.getSdk(mContext).register(this);
                mLastCheckTime = System.currentTimeMillis();
            }
        }
        return validate;
    }
}
