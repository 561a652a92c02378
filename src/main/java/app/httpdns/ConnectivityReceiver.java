/*
 * Watches connectivity broadcasts and, when the connected Wi-Fi or mobile network's extra info
 * changes, resets the shared HttpDnsConfig server state, reruns the reachability probe, optionally
 * empties both DNS caches and re-resolves the hosts that were in the HTTPDNS cache. onReceive
 * drops the first event, derives a network key, compares it with lastNetworkKey and calls
 * refreshCaches only when the key changes to a non-empty value. The static reachability flags are
 * written by NetworkProbe on this receiver's single-thread executor.
 */
package app.httpdns;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.LruCache;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.DispatchHolder;

public final class ConnectivityReceiver extends BroadcastReceiver {
    /*
     * https可连与否
     */
    public static boolean httpsReachable = true;

    /*
     * http可连与否
     */
    public static boolean httpReachable = true;

    /**
     * Starts false so the first broadcast after registration is dropped; onReceive flips it to
     * true, and every later broadcast is processed.
     */
    public boolean ignoreFirstEvent = false;

    public boolean clearOnChange = true;

    public boolean refreshOnChange = true;

    public String lastNetworkKey = "";
    /**
     * A single worker thread, so probes submitted on repeated network changes run one after
     * another instead of racing on the shared static flags.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(1);

    public final void refreshCaches(final Context context) {
        // 重置HTTPDNS请求状态
        final HttpDnsConfig config = HttpDnsConfig.getInstance();
        config.requestErrorCount = 0;
        config.serverIndex = 0;
        config.serverList = null;
        config.serverListV6 = null;
        HttpDnsService service = HttpDnsService.getInstance(context);
        // 主动触发探测
        executor.submit(new NetworkProbe());
        DnsCache httpdnsCache = service.httpDnsCache;
        ArrayList<String> preloadHost = new ArrayList<>();
        // The host names are copied out before the eviction below, because evictAll would
        // otherwise leave nothing to pre-resolve on the new network.
        for (String key : ((LruCache<String, ?>) httpdnsCache.store).snapshot().keySet()) {
            preloadHost.add(key);
        }
        if (clearOnChange) {
            ((LruCache) service.httpDnsCache.store).evictAll();
            ((LruCache) service.dnsCache.store).evictAll();
        }
        if (!refreshOnChange) {
            return;
        }
        // 为空不做处理
        if (preloadHost.isEmpty()) {
            return;
        }
        // Reached only when refreshOnChange is true and the old cache held at least one host.
        config.preResolve(preloadHost, new DispatchHolder(context, 6));
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Stays as this literal when neither Wi-Fi nor mobile is connected, which the check
        // further down treats as having no network.
        String newKey = "";
        if (!ignoreFirstEvent) {
            ignoreFirstEvent = true;
            return;
        }

        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                refreshCaches(context);
                return;
            }
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // wifi未连接
            if (networkInfo == null || networkInfo.getState() != NetworkInfo.State.CONNECTED) {
                // 移动网络
                if (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) {
                    // On mobile the key is the connection's extra info, so switching between
                    // mobile connections also counts as a change.
                    newKey = mobileInfo.getExtraInfo().toString();
                }
            }
            // wifi已连接，检查是否属于同一个AP
            else {
                newKey = networkInfo.getExtraInfo().toString();
            }

            if (!lastNetworkKey.equals(newKey)) {
                // Going to no network only records the empty key; nothing is cleared or resolved
                // until a real network appears.
                if (newKey == "") {
                    // 无网络下，不触发解析
                    lastNetworkKey = newKey;
                    return;
                }
                refreshCaches(context);
            }
        } catch (RuntimeException e) {
            // On any runtime failure the caches are still refreshed, since the network state can't
            // be compared, and lastNetworkKey then takes whatever newKey had reached.
            e.printStackTrace();
            try {
                refreshCaches(context);
            } catch (Exception exx) {
                exx.printStackTrace();
            }
        }

        lastNetworkKey = newKey;
        return;
    }
}
