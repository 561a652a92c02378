/*
 * Answers whether the held splash ad can be shown: it is ready only when the ad exists and reports
 * itself enabled, and not ready in every other case, including a missing ad.
 */
package app.ad.kuaishou;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.concurrent.Callable;

public final class SplashReadyCallable implements Callable {
   public final SplashAdHolder holder;

   public SplashReadyCallable(SplashAdHolder holder) {
      this.holder = holder;
   }

   public final Object call() {
      KsSplashScreenAd splashAd = this.holder.splashAd;
      return splashAd != null && splashAd.isAdEnable()?MediationConstant.AdIsReadyStatus.AD_IS_READY:MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
   }
}
