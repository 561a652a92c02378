package app.settings

/**
 * One row of a settings list: [id] is the destination or action it opens (-1 and -2 are the avatar and nickname rows),
 * [textRes] its label, [title] the value shown beside it, [heightDp] the row's height and
 * [iconUrl] an image shown on the row.
 */
data class SettingsEntry(
    @JvmField val id: Int,
    @JvmField val textRes: Int,
    @JvmField val title: String?,
    @JvmField val heightDp: Int,
    @JvmField val iconUrl: String? = null,
)
