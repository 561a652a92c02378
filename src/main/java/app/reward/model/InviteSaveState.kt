/*
 * A sealed save state type with an Idle case.
 */
package app.reward.model

sealed interface InviteSaveState {
    object Idle : InviteSaveState
}
