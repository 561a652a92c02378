package teamstate

import app.input.TeamFormState

/**
 * The application was reviewed and the process is done.
 */
object DoneState : TeamFormState
