/*
 * Holds one host's resolved IPv4 and IPv6 addresses, and isExpired compares creation time plus
 * TTL, both in seconds, with the current time.
 */
package app.httpdns;

import java.util.ArrayList;

public final class DnsCacheEntry {
    // ipv4解析结果
    public ArrayList<String> ipv4s;

    // ipv6解析结果
    public ArrayList<String> ipv6s;

    // 有效期（秒）
    public long ttlSeconds;

    // 写入时间（秒）
    public long createdSeconds;

    public final boolean isExpired() {
        // Created at 1000 with a TTL of 60, the entry is still valid at 1060 and expired from 1061
        // on.
        return this.createdSeconds + this.ttlSeconds < System.currentTimeMillis() / 1000;
    }
}
