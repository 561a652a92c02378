package app.goods

/**
 * State of the goods spec chooser: the goods picture and title shown above the specs.
 */
sealed interface SpecState

enum class SpecMarkers : SpecState { Loading, Empty }

data class SpecError(val error: Throwable) : SpecState

data class SpecPreview(
    val visible: Boolean,
    val imageUrl: String?,
    val alpha: Float,
    val title: String?,
) : SpecState

data class SpecDetail(
    val visible: Boolean,
    val imageUrl: String?,
    val alpha: Float,
    val title: String?,
) : SpecState
