package app.login2

/**
 * The password reset went through; elapsedMillis is how long the request took.
 */
data class CountdownEvent(val elapsedMillis: Long) : ImageCaptchaEvent
