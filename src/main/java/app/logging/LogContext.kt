package app.logging

/**
 * Names the part of the app that writes a log.
 */
class LogContext(val tag: String)
