package app.login2

/**
 * State of the register form, held by RegisterViewModel.
 */
interface ImageCaptchaState
