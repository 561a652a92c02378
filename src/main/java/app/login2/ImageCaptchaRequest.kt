/*
 * Image captcha state asking for a captcha for the given phone number.
 */
package app.login2

data class ImageCaptchaRequest(val phone: String) : ImageCaptchaState {
    override fun toString(): String = "InputImageCaptcha(phone=$phone)"
}
