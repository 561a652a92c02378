package app.listener

/**
 * Something that holds a listener.
 */
interface ListenerHost
