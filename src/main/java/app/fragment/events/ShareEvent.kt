package app.fragment.events

/**
 * The share chosen in the assist share dialog; None and Idle ask for nothing.
 */
sealed class ShareEvent {
    object None : ShareEvent()
    object Idle : ShareEvent()
    object SaveImage : ShareEvent()
    object WeChatImage : ShareEvent()
    object WeChatLink : ShareEvent()
    object WeChatText : ShareEvent()
}
