package app.goods

import android.graphics.Bitmap

/**
 * State of the assist share dialog; [AssistShareReady] holds the share picture.
 */
sealed interface AssistShareState

object AssistShareIdle : AssistShareState

class AssistShareReady(val bitmap: Bitmap) : AssistShareState
