package app.team

import app.input.TeamFormState

/**
 * Uploading the deposit certificate failed with [url].
 */
class CertSelectedState(val url: Throwable) : TeamFormState
