package app.reward.model

/**
 * The invite share content is being made.
 */
object Loading : InviteResultState
