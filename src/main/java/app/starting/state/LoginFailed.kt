/*
 * Starting state carrying a non-ApiError failure from token validation.
 */
package app.starting.state

data class LoginFailed(
    val error: Throwable,
) : StartingState()
