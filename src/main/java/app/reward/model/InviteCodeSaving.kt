/*
 * Wraps an invite code as an InviteSaveState value with data-class equality.
 */
package app.reward.model

data class InviteCodeSaving(val inviteCode: String) : InviteSaveState
