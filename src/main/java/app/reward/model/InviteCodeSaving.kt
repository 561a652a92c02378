package app.reward.model

/**
 * Save state holding the invite code; equality compares that code only.
 */
data class Saving(val inviteCode: String) : InviteSaveState
