/*
 * Receives the result of a draw-ad load and reports it to the mediation loader held by the owning
 * DrawLoaderHolder. Each non-null ad in a successful result gets its own bridge from that loader
 * and is wrapped in a DrawNativeAd, and the collected bridges are reported as one success. An
 * empty result or an SDK error becomes a failure on the same loader.
 */
package app.ad.kuaishou;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DrawAdLoadListener implements KsLoadManager.DrawAdListener {
   public final boolean bidding;
   public final Context context;
   public final DrawLoaderHolder owner;
   public final MediationAdSlotValueSet slotValues;

   public DrawAdLoadListener(DrawLoaderHolder owner, Context context, MediationAdSlotValueSet slotValues, boolean bidding) {
      this.owner = owner;
      this.context = context;
      this.slotValues = slotValues;
      this.bidding = bidding;
   }

   public final void onDrawAdLoad(List<KsDrawAd> ads) {
      if(ads != null && ads.size() != 0) {
         ArrayList bridges = new ArrayList();
         Iterator iterator = ads.iterator();

         while(iterator.hasNext()) {
            KsDrawAd ad = (KsDrawAd)iterator.next();
            if(ad != null) {
               // Each ad gets a fresh bridge, and the DrawNativeAd is built around it; the bridge,
               // not the wrapper, is what the success list carries.
               Bridge gmBridge = this.owner.drawLoader.getGMBridge();
               new DrawNativeAd(this.context, this.owner.drawLoader, gmBridge, ad, this.slotValues, this.bidding);
               bridges.add(gmBridge);
            }
         }

         if(bridges.size() > 0) {
            this.owner.drawLoader.notifyAdSuccess(bridges);
            return;
         }

         // This is reached when the list held only null entries, so a non-empty result still
         // counts as a failure with code 80001.
         this.owner.drawLoader.notifyAdFailed(80001, "请求成功，但无广告可用");
      } else {
         MediationAdLoaderImpl loader = this.owner.drawLoader;
         if(loader == null) {
            return;
         }

         loader.notifyAdFailed(80001, "请求成功，但无广告可用");
      }

   }

   public final void onError(int code, String message) {
      MediationAdLoaderImpl loader = this.owner.drawLoader;
      if(loader != null) {
         loader.notifyAdFailed(code, message);
      }

   }
}
