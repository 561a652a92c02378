package teamleader

import app.input.TeamFormState

/**
 * The deposit certificate is being uploaded.
 */
object UploadingState : TeamFormState
