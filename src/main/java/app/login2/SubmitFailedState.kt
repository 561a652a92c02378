/*
 * Image captcha state wrapping the Throwable from a failed submit.
 */
package app.login2

data class SubmitFailedState(val error: Throwable) : ImageCaptchaState {
    override fun toString(): String = "SubmitFailed(error=$error)"
}
