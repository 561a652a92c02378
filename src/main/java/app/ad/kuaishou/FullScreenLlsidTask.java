/*
 * Callable that reads the "llsid" entry from the full-screen video ad's media extra info and
 * returns it as a string. It returns null when the ad is missing, the entry is absent, or any
 * Throwable is thrown while reading.
 */
package app.ad.kuaishou;

import com.kwad.sdk.api.BaseKSAd;

import java.util.concurrent.Callable;

/**
 * 获取 mediaExtraInfo 中的 llsid
 */
public final class FullScreenLlsidTask implements Callable<Object> {

    public final KsFullVideoAdapter adapter;

    public FullScreenLlsidTask(KsFullVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object call() {
        KsFullVideoAdapter adapter = this.adapter;
        String llsidObj = null;
        try {
            BaseKSAd ad = adapter.fullScreenVideoAd;
            if (ad != null) {
                // A null extra-info map would throw NullPointerException here; the catch turns
                // that into a null result.
                Object valObj = ad.getMediaExtraInfo().get("llsid");
                if (valObj != null) {
                    llsidObj = valObj.toString();
                }
            }
        } catch (Throwable t) {
            // 忽略异常，返回 null
        }
        return llsidObj;
    }
}
