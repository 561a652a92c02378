package app.login2

/**
 * State of the forgot-password form, held by ForgetPwdViewModel.
 */
interface ImageCaptchaEvent
