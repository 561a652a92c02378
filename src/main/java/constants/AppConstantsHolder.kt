package constants

import api.HumanVerifyRequiredException
import api.LoginExpired
import api.NetworkException
import api.NotLoginError
import api.UnknownApiError

/**
 * Reply codes of the {code, msg, data} envelope.
 */
object AppConstantsHolder {
    const val CODE_SUCCESS = 200
    const val CODE_LOGIN_EXPIRED = 401
    const val CODE_NOT_LOGIN = 402
    const val CODE_HUMAN_VERIFY = 403
    const val CODE_NOT_REGISTERED = 410

    /**
     * null for success, otherwise the error the code stands for.
     */
    fun toException(code: Int, msg: String): Throwable? = when (code) {
        CODE_SUCCESS -> null
        CODE_LOGIN_EXPIRED -> LoginExpired(msg)
        CODE_NOT_LOGIN -> NotLoginError(msg)
        CODE_HUMAN_VERIFY -> HumanVerifyRequiredException(msg)
        CODE_NOT_REGISTERED -> NetworkException()
        else -> UnknownApiError(msg, code)
    }

    fun fromCode(code: Int, msg: String?): Throwable? = toException(code, msg ?: "")
}
