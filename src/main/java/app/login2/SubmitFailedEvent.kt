/*
 * Image captcha event wrapping the Throwable from a failed submit.
 */
package app.login2

data class SubmitFailedEvent(val error: Throwable) : ImageCaptchaEvent {
    override fun toString(): String = "SubmitFailed(error=$error)"
}
