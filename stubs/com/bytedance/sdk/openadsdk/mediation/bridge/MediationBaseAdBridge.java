// Stand-in for com.bytedance.sdk.openadsdk.mediation.bridge.MediationBaseAdBridge, the base of an adapter's ad
// object (outside ad SDK that no registry serves): it attaches itself to the host ad it is built on (mGMAd), to
// which it reports its values and events.
package com.bytedance.sdk.openadsdk.mediation.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public abstract class MediationBaseAdBridge implements Bridge {
    public final Bridge mGMAd;
    public final MediationAdSlotValueSet mediationAdSlotValueSet;

    protected MediationBaseAdBridge(MediationAdSlotValueSet slot, Bridge gmAd) {
        this.mediationAdSlotValueSet = slot;
        this.mGMAd = gmAd;
        if (gmAd instanceof MediationHostAd) ((MediationHostAd) gmAd).attach(this);
    }

    /** A loaded ad is ready unless the adapter tells otherwise. */
    public MediationConstant.AdIsReadyStatus isReadyStatus() {
        return MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public ValueSet values() {
        return null;
    }
}
