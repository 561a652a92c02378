/*
 * Holds the reward screen's display strings and two coin amounts, which default to 20000 and
 * 100000.
 */
package app.reward.model

data class RewardUiState(
    val inviteNumber: String,
    val levelNumber: String,
    val fansRegisterCoin: Int = 20000,
    val fansWithdrawCoin: Int = 100000
)
