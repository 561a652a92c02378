package app.cache

/** A held resource that is given back with [release]. */
interface ResourceHandle {
    fun release()
}
