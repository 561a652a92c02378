package fragmentbase

/**
 * A dialog that reports a result to its parent fragment manager under requestKey.
 */
interface ResultDialog {
    val requestKey: String

    /**
     * Called on a new instance before it is shown for a result.
     */
    fun prepare() {}

    fun onResultDismissed()

    /**
     * Reports a confirmation without a value; dialogs that only report picked values keep this
     * empty.
     */
    fun confirmResult() {}
}
