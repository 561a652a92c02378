/*
 * Image captcha event asking for a captcha for the given phone number.
 */
package app.login2

data class ImageCaptchaRequestAlt(val phone: String) : ImageCaptchaEvent {
    override fun toString(): String = "InputImageCaptcha(phone=$phone)"
}
