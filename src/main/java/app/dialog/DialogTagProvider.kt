package app.dialog

/**
 * A dialog that names itself by [dialogTag] and is told when its overlay is dismissed.
 */
interface DialogTagProvider {
    val dialogTag: String

    fun onOverlayDismissed()
}
