/*
 * Login event carrying the phone number and password entered for login.
 */
package app.login2

data class LoginInput(val phone: String, val password: String) : LoginEvent {
    override fun toString(): String = "InputImageCaptcha(phone=$phone, password=$password)"
}
