package com.galtario.ylb.model

/**
 * What a watched reward ad pays out; value is sent as RewardRequest.type and AdUnitRequest.rewardType.
 */
sealed class RewardType(val value: Int) {
    object NoneReward : RewardType(0)

    object AdvVideo : RewardType(1)

    object HighReward : RewardType(2)

    object DailyBenefit : RewardType(3)

    object Eating : RewardType(4)

    object EarlyAsleep : RewardType(5)

    object RedPacket : RewardType(6)

    object ScoreDouble : RewardType(7)

    object VipPower : RewardType(8)

    object Sleep : RewardType(9)

    object VipDouble : RewardType(10)

    object SignIn7Reward : RewardType(11)

    object SignIn14Reward : RewardType(12)

    object GoodsAssist : RewardType(13)

    object TheatreReward : RewardType(14)
}
