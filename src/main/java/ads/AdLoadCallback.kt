package ads

/**
 * Told when a full-screen video ad cannot be shown.
 */
interface AdLoadCallback {
    fun onError(message: String, code: Int)
}
