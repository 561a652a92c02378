/*
 * A sealed share event type with an Idle case; it is also an invite result state.
 */
package app.reward.model

sealed class ShareEvent : InviteResultState {
    object Idle : ShareEvent()
}
