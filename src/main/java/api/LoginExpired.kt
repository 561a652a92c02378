/*
 * Marks an expired login as an AuthException that carries a message.
 */
package api

data class LoginExpired(
    val msg: String,             // 错误提示
): AuthException()
