/*
 * Forwards Kuaishou native ad clicks and impressions to the bridge's mGMAd caller as codes 1009
 * and 1008. Events arriving while mGMAd is null are dropped. The download dialog callbacks do
 * nothing.
 */
package app.ad.kuaishou;

import android.content.DialogInterface;
import android.view.View;

import com.bykv.vk.openvk.api.proto.Caller;
import com.kwad.sdk.api.KsNativeAd;

public final class KsNativeInteractionListener implements KsNativeAd.AdInteractionListener {

    public final KuaishouNativeAdBridge nativeAd;

    public KsNativeInteractionListener(KuaishouNativeAdBridge nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
        // Returning false does not take over the SDK's download dialog handling.
        return false;
    }

    @Override
    public final void onAdClicked(View view, KsNativeAd ksNativeAd) {
        Caller gmAd = nativeAd.mGMAd;
        if (gmAd != null) {
            // ad clicked
            gmAd.call(1009, null, Void.class);
        }
    }

    @Override
    public final void onDownloadTipsDialogDismiss() {

    }

    @Override
    public final void onDownloadTipsDialogShow() {

    }

    @Override
    public final void onAdShow(KsNativeAd ksNativeAd) {
        Caller gmAd = nativeAd.mGMAd;
        if (gmAd != null) {
            // ad shown
            gmAd.call(1008, null, Void.class);
        }
    }
}
