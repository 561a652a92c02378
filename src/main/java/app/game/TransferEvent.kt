package app.game

/**
 * What the transfer page is told about a running gold-bean transfer.
 */
sealed interface TransferEvent

/**
 * The transfer failed with [payload].
 */
data class TransferRequest(val payload: Throwable) : TransferEvent

/**
 * The submit progress is shown while [progress] is true.
 */
data class TransferProgress(val progress: Boolean) : TransferEvent

sealed class TransferMarker : TransferEvent {
    /**
     * Nothing to show.
     */
    object Hidden : TransferMarker()

    /**
     * The transfer went through.
     */
    object Done : TransferMarker()
}
