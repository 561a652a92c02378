package app.network

/**
 * Outcome and timing of one network request, as reported to analytics.
 */
class NetworkRecord {
    @JvmField
    var url: String? = null
    @JvmField
    var exception: Exception? = null
    @JvmField
    var errorCode: Int = 0
    @JvmField
    var exceptionName: String? = null
    @JvmField
    var requestStartTime: Long = 0L
    @JvmField
    var requestEndTime: Long = 0L
    @JvmField
    var totalTime: Long = 0L
}
