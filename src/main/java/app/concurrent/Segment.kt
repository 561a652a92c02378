package app.concurrent

/**
 * A node of a lock-free linked list of segments with increasing ids. [next] holds the following
 * segment, null at the tail, or a closing marker.
 */
abstract class Segment(@JvmField val id: Long) {

    @Volatile
    @JvmField
    var next: Any? = null

    abstract fun isRemoved(): Boolean

    abstract fun remove()
}
