/*
 * Pairs a KsDrawLoader with the DrawAdLoadListener that reports to it; the listener gets this
 * holder as a back-reference and reads drawLoader only when a load callback arrives.
 */
package app.ad.kuaishou;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsDrawLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public final class DrawLoaderHolder {
   public final DrawAdLoadListener listener;
   public final KsDrawLoader drawLoader;

   public DrawLoaderHolder(Context context, KsDrawLoader drawLoader, MediationAdSlotValueSet slotValues, boolean bidding) {
      this.drawLoader = drawLoader;
      this.listener = new DrawAdLoadListener(this, context, slotValues, bidding);
   }
}
