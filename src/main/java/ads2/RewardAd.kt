package ads2

/**
 * A reward ad load result; [RewardNoAd] stands for "nothing loaded".
 */
sealed class RewardAd

object RewardNoAd : RewardAd()
