/*
 * Two fixed action keys, each also an invite result state.
 */
package app.reward.model

sealed class ActionKey : InviteResultState {
    object Reset : ActionKey()
    object SHARE : ActionKey()
}
