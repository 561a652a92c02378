/*
 * Turns mediation slot values into an SDK draw-ad request. The ADN id is parsed as the placement
 * id, size and count go into a KsScene, and the load starts with the listener of a
 * DrawLoaderHolder that receives the results. Failures before any request is sent are reported to
 * the KsDrawLoader with code 80001.
 */
package app.ad.kuaishou;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsDrawLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

public final class KsDrawAdLoader {

    public final KsDrawLoader drawLoader;

    /**
     * Handed to DrawLoaderHolder on every load; it defaults to false and is read as is, so set it
     * before calling loadDrawAd.
     */
    public boolean dynamic = false;

    public KsDrawAdLoader(KsDrawLoader drawLoader) {
        this.drawLoader = drawLoader;
    }

    /**
     * 加载快手Draw广告
     *
     * @param context      上下文
     * @param adSlotValues 广告位参数ValueSet，包含 ADNId、宽、高和请求广告数量
     */
    public void loadDrawAd(Context context, MediationAdSlotValueSet adSlotValues) {
        KsDrawLoader drawLoader = this.drawLoader;
        // 1. 根据 ADNId 构建 KsScene
        long posId;
        try {
            // For example, "9000123" parses to 9000123L, while "abc" or a null id throws
            // NumberFormatException and ends the load in the catch.
            posId = Long.valueOf(adSlotValues.getADNId());
        } catch (Exception e) {
            drawLoader.notifyAdFailed(80001, "\u4ee3\u7801\u4f4dID\u4e0d\u5408\u6cd5");
            return;
        }

        KsScene.Builder sceneBuilder = new KsScene.Builder(posId);
        sceneBuilder.height(adSlotValues.getHeight());
        sceneBuilder.width(adSlotValues.getWidth());
        sceneBuilder.adNum(adSlotValues.getAdCount());
        KsScene ksScene = sceneBuilder.build();

        // 2. 获取 LoadManager 并加载广告
        DrawLoaderHolder helper = new DrawLoaderHolder(context, drawLoader, adSlotValues, dynamic);

        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // When the SDK returns no load manager, nothing is requested and the failure is reported
        // to the loader instead.
        if (loadManager != null) {
            loadManager.loadDrawAd(ksScene, helper.listener);
        } else {
            if (drawLoader != null) {
                drawLoader.notifyAdFailed(80001, "loadManager is null can not load ads");
            }
        }
    }
}
