package com.galtario.ylb.model

/**
 * The signed-in user's team summary shown above the member list: counts are whole numbers, money
 * amounts come formatted as strings, the team cash profit as a number.
 */
data class TeamUser(
    val nickname: String,
    val avatar: String,
    val userCode: String,
    val teamLeaderLevel: Int,
    val fansCount: Int,
    val fansGmv: String,
    val teamCount: Int,
    val teamGmv: String,
    val monthGmv: String,
    val lastMonthGmv: String,
    val noviceCount: Int,
    val noviceTarget: Int,
    val fansTarget: Int,
    val teamTarget: Int,
    val newFansCount: Int,
    val rewardPool: String,
    val monthReward: String,
    val lastMonthReward: String,
    val totalReward: String,
    val todayReward: String,
    val fansReward: String,
    val teamReward: String,
    val cashReward: String,
    val settledReward: String,
    val unsettledReward: String,
    val teamCashProfit: Double
)
