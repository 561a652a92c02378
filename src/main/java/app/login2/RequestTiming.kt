package app.login2

/**
 * Register went through; elapsedMillis is how long the request took.
 */
data class RequestTiming(val elapsedMillis: Long) : ImageCaptchaState
