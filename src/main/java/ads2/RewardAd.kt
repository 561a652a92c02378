package ads2

import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * A reward ad load result; [RewardNoAd] stands for "nothing loaded".
 */
sealed class RewardAd

object RewardNoAd : RewardAd()

/** A loaded rewarded video, ready to show. */
class RewardVideoAd(val ad: TTRewardVideoAd) : RewardAd()
