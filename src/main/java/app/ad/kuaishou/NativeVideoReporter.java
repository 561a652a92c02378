/*
 * Lets the mediation side report custom video playback back to a native ad: through call, id 8165
 * reports a play start to the ad and id 8168 reports a play end. Of the report methods, only start
 * and finish do anything; the rest, along with getVideoUrl and values, do nothing or return null.
 */
package app.ad.kuaishou;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.IMediationCustomizeVideo;
import com.kwad.sdk.api.KsNativeAd;

public final class NativeVideoReporter implements Bridge, IMediationCustomizeVideo {
   public final KsNativeAd nativeAd;

   public NativeVideoReporter(KsNativeAd nativeAd) {
      this.nativeAd = nativeAd;
   }

   /**
    * Returns null for every id, including the two it acts on.
    */
   public final <T> T call(int id, ValueSet values, Class<T> type) {
      if(id == 8165) {
         this.reportVideoStart();
      } else if(id == 8168) {
         this.reportVideoFinish();
      }

      return null;
   }

   public final String getVideoUrl() {
      return null;
   }

   public final void reportVideoAutoStart() {
   }

   public final void reportVideoBreak(long position) {
   }

   public final void reportVideoContinue(long position) {
   }

   public final void reportVideoError(long position, int errorCode, int extraCode) {
   }

   public final void reportVideoFinish() {
      // With no ad held, a finish report is dropped silently, and the same holds for start below.
      if(this.nativeAd != null) {
         this.nativeAd.reportAdVideoPlayEnd();
      }

   }

   public final void reportVideoPause(long position) {
   }

   public final void reportVideoStart() {
      if(this.nativeAd != null) {
         this.nativeAd.reportAdVideoPlayStart();
      }

   }

   public final void reportVideoStartError(int errorCode, int extraCode) {
   }

   public final ValueSet values() {
      return null;
   }
}
