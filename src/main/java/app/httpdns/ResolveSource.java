/*
 * Tags where resolve took its answer, so callers can tell literal IPs, fresh or expired HTTPDNS
 * cache hits, system DNS cache hits and live system DNS apart.
 */
package app.httpdns;

public enum ResolveSource {
    /*
     * 未解析
     */
    RESOLVE_NONE,

    /*
     * 不用解析
     */
    RESOLVE_NONEED,

    /*
     * 来自httpdns缓存的解析
     */
    RESOLVE_FROM_HTTPDNS_CACHE,

    /*
     * 来自httpdns过期缓存的解析
     */
    RESOLVE_FROM_HTTPDNS_EXPIRED_CACHE,

    /*
     * 来自系统DNS缓存的解析
     */
    RESOLVE_FROM_DNS_CACHE,

    /*
     * 来自系统DNS服务的解析
     */
    RESOLVE_FROM_DNS;

}
