/*
 * Forwards video start, completion and errors from the SDK to a KsNativeAdAdapter; pause, ready
 * and resume are ignored.
 */
package app.ad.kuaishou;

import com.kwad.sdk.api.KsNativeAd;

public final class NativeVideoPlayListener implements KsNativeAd.VideoPlayListener {
   public final KsNativeAdAdapter delegate;

   public NativeVideoPlayListener(KsNativeAdAdapter delegate) {
      this.delegate = delegate;
   }

   public final void onVideoPlayComplete() {
      this.delegate.notifyOnVideoComplete();
   }

   public final void onVideoPlayError(int what, int extra) {
      // The first code is passed on as the error code and the second appears only in the text; for
      // example, what 1 and extra -1004 give code 1 with a message ending in ":-1004".
      String message = "Android MediaPlay Error Code :" + extra;
      this.delegate.notifyOnVideoError(what, message);
   }

   public final void onVideoPlayPause() {
   }

   public final void onVideoPlayReady() {
   }

   public final void onVideoPlayResume() {
   }

   public final void onVideoPlayStart() {
      this.delegate.notifyOnVideoStart();
   }
}
