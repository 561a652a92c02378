package callbacks

/**
 * The two answers of a dialog with an action and a confirm button.
 */
interface ActionCallback {
    fun onAction()

    fun onConfirm()
}
