package app.log

/**
 * A logger.
 */
interface Logger2
