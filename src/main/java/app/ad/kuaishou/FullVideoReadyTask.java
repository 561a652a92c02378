/*
 * Callable reporting whether the adapter's full-screen video ad can be shown. It logs the check,
 * then returns AD_IS_READY only when the ad exists and isAdEnable is true, and AD_IS_NOT_READY
 * otherwise.
 */
package app.ad.kuaishou;

import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.kwad.sdk.api.KsFullScreenVideoAd;

import java.util.concurrent.Callable;

/**
 * 查询广告是否可用，返回 AdIsReadyStatus 枚举
 */
public final class FullVideoReadyTask implements Callable<Object> {

    public final KsFullVideoAdapter adapter;

    public FullVideoReadyTask(KsFullVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object call() {
        KsFullVideoAdapter adapter = this.adapter;
        MediationApiLog.i("TMe", "ks_KsFullVideoLoader isReadyStatus");
        KsFullScreenVideoAd ad = adapter.fullScreenVideoAd;
        // The null check comes first, so an ad that is not yet held reports not ready instead of
        // throwing.
        if (ad != null && ad.isAdEnable()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
