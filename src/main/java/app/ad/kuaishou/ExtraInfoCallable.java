/*
 * Reads the llsid entry from the held splash ad's media extra info and returns it as a string, or
 * null when the ad is absent, the entry is missing or reading throws.
 */
package app.ad.kuaishou;

import com.kwad.sdk.api.BaseKSAd;

import java.util.concurrent.Callable;

public final class ExtraInfoCallable implements Callable {
   public final SplashAdHolder holder;

   public ExtraInfoCallable(SplashAdHolder holder) {
      this.holder = holder;
   }

   public final Object call() {
      SplashAdHolder holder = this.holder;

      try {
         BaseKSAd ad = holder.splashAd;
         if(ad != null) {
            Object llsid = ad.getMediaExtraInfo().get("llsid");
            if(llsid != null) {
               return llsid.toString();
            }
         }
      } catch (Throwable ignored) {
      }

      return null;
   }
}
