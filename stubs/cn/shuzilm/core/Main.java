// Stand-in for the shuzilm device-id SDK entry point (the SDK is not served by any registry).
// init starts it for the app; getQueryID hands back a query id for this device and the given request:
// a name-based UUID of the device's ANDROID_ID, the channel and the message.
package cn.shuzilm.core;

import android.content.Context;
import android.provider.Settings;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class Main {
    private static Context appContext;
    private static String publicKey;

    private Main() {
    }

    // Starts the SDK for the app: keeps the application context and the app's public key.
    public static void init(Context context, String key) {
        appContext = context.getApplicationContext();
        publicKey = key;
    }

    public static void getQueryID(Context context, String channel, String message, int mode, Listener listener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = androidId + "|" + channel + "|" + message;
        listener.handler(UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString());
    }
}
