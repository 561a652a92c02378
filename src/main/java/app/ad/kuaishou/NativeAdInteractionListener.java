/*
 * Forwards the SDK's native-ad click and show callbacks to a KsNativeAdAdapter as click and show
 * notifications; the download-dialog callbacks are ignored.
 */
package app.ad.kuaishou;

import android.content.DialogInterface;
import android.view.View;

import com.kwad.sdk.api.KsNativeAd;

public final class NativeAdInteractionListener implements KsNativeAd.AdInteractionListener {
   public final KsNativeAdAdapter delegate;

   public NativeAdInteractionListener(KsNativeAdAdapter delegate) {
      this.delegate = delegate;
   }

   /**
    * Returns false for every dialog listener and does nothing with it.
    */
   public final boolean handleDownloadDialog(DialogInterface.OnClickListener listener) {
      return false;
   }

   public final void onAdClicked(View view, KsNativeAd ad) {
      this.delegate.notifyOnClickAd();
   }

   public final void onAdShow(KsNativeAd ad) {
      this.delegate.notifyOnShowAd();
   }

   public final void onDownloadTipsDialogDismiss() {
   }

   public final void onDownloadTipsDialogShow() {
   }
}
