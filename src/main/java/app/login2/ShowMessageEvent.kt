/*
 * Login event asking the screen to show the given message string.
 */
package app.login2

data class ShowMessageEvent(val message: String) : LoginEvent {
    override fun toString(): String = "ShowMessage(message=$message)"
}
