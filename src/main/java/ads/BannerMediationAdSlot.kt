package ads

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

/**
 * Mediation options of a banner request; the SDK defaults are kept.
 */
class BannerMediationAdSlot : MediationAdSlot()
