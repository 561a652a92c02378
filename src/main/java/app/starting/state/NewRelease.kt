/*
 * Starting state carrying the release data returned by app-data initialisation.
 */
package app.starting.state

import com.galtario.ylb.model.NewReleaseResponse

data class NewRelease(
    val release: NewReleaseResponse,
) : StartingState()
