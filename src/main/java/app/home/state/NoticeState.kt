package app.home.state

/**
 * What the home page shows after loading: a notice dialog or the sign-in popup.
 */
sealed class NoticeState

/**
 * Sign-in popup states: nothing to show, or open the sign-in page.
 */
object SignInEvents {
    object Idle : NoticeState()
    object ShowSignIn : NoticeState()
}
