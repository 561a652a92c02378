/*
 * Process-wide singleton that resolves host names: literal IPv4 or IPv6 addresses are returned as
 * they are, otherwise the HTTPDNS cache is read, pre-resolution through HttpDnsConfig is
 * scheduled, and the cached result or a cache miss is returned. Building it registers a
 * ConnectivityReceiver, whose refreshCaches reaches this object's two caches through getInstance,
 * and starts a reachability probe. Results are DispatchHolder objects carrying the source, an
 * error code and the v4 and v6 lists, and lastRequestTime and lastRefreshTime throttle
 * pre-resolution.
 */
package app.httpdns;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.Base64;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import app.core.DispatchHolder;

public final class HttpDnsService {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built object.
     */
    public static volatile HttpDnsService instance;
    public final Context context;
    /**
     * The same HttpDnsConfig singleton that ConnectivityReceiver resets on a network change.
     */
    public final HttpDnsConfig config = HttpDnsConfig.getInstance();
    /**
     * Built with removeExpired true, so get drops expired entries.
     */
    public final DnsCache dnsCache;
    /**
     * Built with false, so get keeps returning expired entries and resolve can serve them, tagged
     * as stale.
     */
    public final DnsCache httpDnsCache;

    public long lastRequestTime;
    public long lastRefreshTime;

    public int failCount;
    public CachePolicy policy;
    public ConnectivityReceiver connectivityReceiver;
    public final DeviceIdAdapter deviceIdAdapter;

    public HttpDnsService(Context applicationContext) {
        // 懒加载共享实例
        if (DeviceIdAdapter.instance == null) {
            synchronized (DeviceIdAdapter.class) {
                if (DeviceIdAdapter.instance == null) {
                    DeviceIdAdapter.instance = new DeviceIdAdapter(0);
                }
            }
        }
        deviceIdAdapter = DeviceIdAdapter.instance;
        dnsCache = new DnsCache("DNS", true);
        httpDnsCache = new DnsCache("", false);
        policy = CachePolicy.POLICY_TOLERANT;
        this.context = applicationContext;

        // 注册网络变化广播
        connectivityReceiver = new ConnectivityReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // On registration for this sticky action the system may deliver the current state at once;
        // the receiver ignores its first event, so that delivery triggers no refresh.
        applicationContext.registerReceiver(connectivityReceiver, filter);
        // 主动触发探测
        connectivityReceiver.executor.submit(new NetworkProbe());

        // Starts the 60-second window after which resolve adds all pending hosts to a
        // pre-resolution.
        lastRefreshTime = System.currentTimeMillis();
    }

    /**
     * Encrypts with DES in CBC mode with PKCS5 padding under AppComponent.desKey and stores the
     * Base64 text in config.encryptedKey; any exception leaves the result null.
     */
    public final void initDeviceKey() {
        String key = AppComponent.desKey;
        byte[] plain = "".getBytes();
        String encrypted = null;
        // 用DES加密并保存到配置
        try {
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec("".getBytes());
            DESKeySpec keySpec = new DESKeySpec(key.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(keySpec), iv);
            encrypted = Base64.encodeToString(cipher.doFinal(plain), Base64.DEFAULT);
        } catch (Exception e) {}
        config.encryptedKey = encrypted;
        // A failed encryption stores an empty key and turns encryption off globally through the
        // static flag.
        if (encrypted == null) {
            config.encryptedKey = "";
            HttpDnsConfig.encryptionEnabled = false;
        }
        String tempStr2 = "";
        for (int i = 0; i < 14; i++) {
            tempStr2 = tempStr2 + '*';
        }
        "".substring(17);
    }

    /**
     * Only the first caller's context is used; later calls get that instance whatever context they
     * pass.
     */
    public static HttpDnsService getInstance(Context context) {
        if (HttpDnsService.instance == null) {
            synchronized (HttpDnsService.class) {
                if (instance == null) {
                    HttpDnsService.instance = new HttpDnsService(context);
                }
            }
        }
        return instance;
    }

    public final DispatchHolder resolve(String host) {

        // 检查是否IP
        if (AppComponent.ipv4Pattern.matcher(host).matches()) {
            // A literal IPv4 address goes back in the v4 slot tagged RESOLVE_NONEED, with no cache
            // lookup and no pre-resolution.
            ArrayList<String> ipList = new ArrayList<>();
            ipList.add(host);
            return new DispatchHolder(ResolveSource.RESOLVE_NONEED, ReportErrorCode.BDHttpDnsResolveOK, ipList, null);
        }
        if (AppComponent.isIpv6(host)) {
            ArrayList<String> ipList = new ArrayList<>();
            // The brackets are stripped, so "[::1]" becomes "::1", before the address goes into
            // the v6 slot.
            host = host.replaceAll("[\\[\\]]", "");
            ipList.add(host);
            return new DispatchHolder(ResolveSource.RESOLVE_NONEED, ReportErrorCode.BDHttpDnsResolveOK, null, ipList);
        }

        // 首先查询httpdns缓存
        ResolveSource source = ResolveSource.RESOLVE_NONE;
        DnsCacheEntry ce = httpDnsCache.get(host);
        boolean shouldResolveInBackground = false;

        // 在进行httpdns/dns解析之前
        // 首先判断要不要发起预解析
        // 如果httpdns缓存不存在就发起解析
        // 如果httpdns缓存已过期，则加入待刷新列表
        long currentTimeMS = System.currentTimeMillis();
        // 如果距离上次请求小于1000且未强制预解析，不再准备预解析
        ArrayList<String> dnsList = new ArrayList<>();
        // Pre-resolution runs when forced or when more than 1000 ms have passed since
        // lastRequestTime; with lastRequestTime 5000 and now 5800 the gap is 800, so it is skipped
        // unless forced.
        if (config.forcePreResolve || currentTimeMS - lastRequestTime > 1000L) {
            // A miss queues the host for immediate pre-resolution, while an expired hit is only
            // added to pendingHosts, under its lock and with a contains check so each host is
            // listed once.
            if (ce == null) {
                dnsList.add(host);
            } else if (ce.isExpired()) {
                synchronized (config.pendingHostsLock) {
                    if (!config.pendingHosts.contains(host)) {
                        config.pendingHosts.add(host);
                    }
                }
            }
            // 每60秒把待刷新的域名一并加入预解析
            if (currentTimeMS - lastRefreshTime > 60 * 1000) {
                shouldResolveInBackground = true;
                lastRefreshTime = currentTimeMS;
            }
            if (shouldResolveInBackground) {
                dnsList.addAll(config.pendingHosts);
            }
            // 发起预解析
            DispatchHolder holder = new DispatchHolder(context, 6);
            config.preResolve(dnsList, holder);
        }

        // httpdns缓存存在
        if (ce != null) {
            // Expired hits are still returned, since this cache keeps them, and the source tells
            // the caller the data is stale.
            if (ce.isExpired()) {
                source = ResolveSource.RESOLVE_FROM_HTTPDNS_EXPIRED_CACHE;
            } else  {
                source = ResolveSource.RESOLVE_FROM_HTTPDNS_CACHE;
            }
            if (ce.ipv4s != null) {
                ArrayList<String> ips = ce.ipv4s;
                ips.toString();
            }
            if (ce.ipv6s != null) {
                ArrayList<String> ips = ce.ipv6s;
                ips.toString();
            }
            source.toString();
            // 返回缓存数据
            return new DispatchHolder(source, ReportErrorCode.BDHttpDnsResolveOK, ce.ipv4s, ce.ipv6s);
        }

        // httpdns缓存为空，返回缓存未命中
        if (ce == null) {
            // A miss returns RESOLVE_NONE with the cache-miss code and null lists; the host was
            // already queued above if the throttle allowed it.
            return new DispatchHolder(ResolveSource.RESOLVE_NONE, ReportErrorCode.BDHttpDnsResolveErrorCacheMiss, null, null);
        }

        ce = dnsCache.get(host);
        if (ce != null) {
            source = ResolveSource.RESOLVE_FROM_DNS_CACHE;

            if (ce.ipv4s != null) {
                ArrayList<String> ips = ce.ipv4s;
                ips.toString();
            }
            if (ce.ipv6s != null) {
                ArrayList<String> ips = ce.ipv6s;
                ips.toString();
            }
            // 返回缓存数据
            return new DispatchHolder(source, ReportErrorCode.BDHttpDnsResolveOK, ce.ipv4s, ce.ipv6s);
        }

        // 发起一次系统dns解析
        InetAddress[] addresses = null;
        try {
            addresses = InetAddress.getAllByName(host);
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        HashMap<String, ArrayList<String>> resolved = null;
        if (addresses != null && addresses.length != 0) {
            ArrayList<String> v4 = new ArrayList<>();
            ArrayList<String> v6 = new ArrayList<>();
            HashMap<String, ArrayList<String>> map = new HashMap<>();
            for (InetAddress address : addresses) {
                if (address instanceof Inet4Address) {
                    String hostAddress = address.getHostAddress();
                    if (AppComponent.ipv4Pattern.matcher(hostAddress).matches()) {
                        v4.add(hostAddress);
                    }
                } else if (address instanceof Inet6Address) {
                    String hostAddress = address.getHostAddress();
                    if (AppComponent.isIpv6(hostAddress)) {
                        v6.add(hostAddress);
                    }
                }
            }
            map.put("ipv4", v4);
            map.put("ipv6", v6);
            if (!v4.isEmpty() || !v6.isEmpty()) {
                v4.toString();
                v6.toString();
                resolved = map;
            }
        }
        ArrayList<String> ipv4List = null;
        ArrayList<String> ipv6List = null;
        if (resolved != null) {
            ipv4List = resolved.get("ipv4");
            ipv6List = resolved.get("ipv6");
        }
        DispatchHolder dnsResult;
        if (ipv4List != null && !ipv4List.isEmpty() || ipv6List != null && !ipv6List.isEmpty()) {
            dnsResult = new DispatchHolder(ResolveSource.RESOLVE_FROM_DNS, ReportErrorCode.BDHttpDnsResolveOK, ipv4List, ipv6List);
        } else {
            dnsResult = new DispatchHolder();
        }

        // 解析成功
        if ((ReportErrorCode)dnsResult.connection == ReportErrorCode.BDHttpDnsResolveOK) {
            // 拿到合法的ip地址
            DnsCacheEntry cacheEntry = new DnsCacheEntry();
            cacheEntry.ttlSeconds = 60;
            cacheEntry.createdSeconds = System.currentTimeMillis() / 1000;
            cacheEntry.ipv4s = (ArrayList<String>) dnsResult.listener;
            cacheEntry.ipv6s = (ArrayList<String>) dnsResult.context;
            dnsCache.put(host, cacheEntry);
            if (cacheEntry.ipv4s != null) {
                cacheEntry.ipv4s.toString();
            }
            if (cacheEntry.ipv6s != null) {
                cacheEntry.ipv6s.toString();
            }
            dnsResult.holder.toString();
        }
        return dnsResult;
    }

    public final void clearUserId() {
        // Sets the shared config's user id to an empty string.
        config.userId = "";
    }
}
