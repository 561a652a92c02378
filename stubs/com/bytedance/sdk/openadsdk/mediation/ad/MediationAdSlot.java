// Stand-in for com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot, the mediation options of a Pangle ad
// request (outside ad SDK that no registry serves). The app only subclasses it.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
}
