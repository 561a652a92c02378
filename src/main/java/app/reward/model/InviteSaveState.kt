package app.reward.model

interface InviteSaveState {
    object Idle : InviteSaveState
}
