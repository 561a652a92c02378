package app.sync

/** Receives the values handed to it one at a time. */
interface ValueEmitter {
    fun emit(value: Any?)
}
