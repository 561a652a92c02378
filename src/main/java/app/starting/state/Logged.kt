/*
 * Starting state emitted after a stored token validates, carrying the returned profile.
 */
package app.starting.state

import com.galtario.ylb.model.ProfileResponse

data class Logged(
    val profile: ProfileResponse,
) : StartingState()
