/*
 * Plays two roles chosen by kind: kind 0, from the string-and-boolean constructor, is an LRU cache
 * of DnsCacheEntry objects keyed by host name, while kinds 1 and 2 hold an upload record that
 * toJson turns into JSON with an id, an array of event ids and a success or failed status. The
 * fields store, key and success are reused by both roles, so their types depend on kind, and the
 * casts in each method assume the matching constructor.
 */
package app.httpdns;

import android.util.LruCache;

import events.EventWriter;
import upload.JsonPayload;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DnsCache implements JsonPayload {

    /**
     * An LruCache for kind 0, an EventWriter for kind 1 and a set of event ids for kind 2.
     */
    public final Object store;

    /**
     * For kind 0 it decides whether get drops expired entries; for kinds 1 and 2 it is the upload
     * outcome.
     */
    public boolean success;
    public final Object key;
    public final int kind;

    public DnsCache(EventWriter eventWriter, HashSet set, boolean uploaded) {
        this.kind = 1;
        this.store = eventWriter;
        this.key = set;
        this.success = uploaded;
    }

    public final void put(String str, DnsCacheEntry cacheEntry) {
        // An entry with neither IPv4 nor IPv6 addresses is skipped, so the cache never holds an
        // empty result; a stored entry replaces any earlier one for the same host.
        ArrayList<String> arrayList = cacheEntry.ipv4s;
        ArrayList<String> arrayList2 = cacheEntry.ipv6s;
        if (arrayList == null || arrayList.isEmpty()) {
            if (arrayList2 == null || arrayList2.isEmpty())
                return;
        }

        ((LruCache) this.store).put(str, cacheEntry);

        if (arrayList != null) {
            arrayList.toString();
        }
        if (arrayList2 != null) {
            arrayList2.toString();
        }
    }

    @Override
    public final JSONObject toJson() {
        switch (this.kind) {
            case 1:
                JSONObject jSONObject = new JSONObject();
                try {
                    // Kind 1 takes its id from the writer's session, while the default branch
                    // reads a plain string from key.
                    jSONObject.put("", ((EventWriter) this.store).session.id);
                    JSONArray jSONArray = new JSONArray();
                    for (String eventId : (Set<String>) this.key) {
                        jSONArray.put(eventId);
                    }
                    jSONObject.put("$$EVENT_LOCAL_ID_ARRAY", jSONArray);
                    String str = "$$UPLOAD_STATUS";
                    String str2 = this.success ? "success" : "failed";
                    jSONObject.put(str, str2);
                } catch (JSONException ignored) {
                }
                return jSONObject;
            default:
                JSONObject jSONObject2 = new JSONObject();
                JSONArray jSONArray2 = new JSONArray();
                try {
                    for (String eventId : (Set<String>) this.store) {
                        jSONArray2.put(eventId);
                    }
                    jSONObject2.put("", (String) this.key);
                    jSONObject2.put("$$EVENT_LOCAL_ID_ARRAY", jSONArray2);
                    String str3 = "$$UPLOAD_STATUS";
                    String str4 = this.success ? "success" : "failed";
                    jSONObject2.put(str3, str4);
                } catch (JSONException ignored) {
                }
                return jSONObject2;
        }
    }

    public DnsCache(String str, boolean removeExpired) {
        this.kind = 0;
        this.success = false;
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        // LruCache's default sizeOf counts each entry as 1, so the limit is a number of entries: a
        // 256 MiB heap gives 268,435,456 / 16 = 16,777,216 entries.
        this.store = new LruCache(maxMemory / 16);
        this.key = str;
        this.success = removeExpired;
    }

    public DnsCache(HashSet<String> hashSet, String str, boolean uploaded) {
        this.kind = 2;
        this.store = hashSet;
        this.key = str;
        this.success = uploaded;
    }

    public final DnsCacheEntry get(String str) {
        // With success false an expired entry is still returned, so callers can serve stale data;
        // with true it is removed and null is returned. HttpDnsService builds the HTTPDNS cache
        // with false and the DNS cache with true.
        LruCache lruCache = (LruCache) this.store;
        DnsCacheEntry dnsCacheEntry = (DnsCacheEntry) lruCache.get(str);
        if (dnsCacheEntry == null || !dnsCacheEntry.isExpired()) {
            return dnsCacheEntry;
        }
        if (!this.success) {
            return dnsCacheEntry;
        }
        lruCache.remove(str);
        return null;
    }
}
