package app.core

/**
 * Thrown when a reflective service call is made with bad arguments.
 */
class ServiceException(message: String) : Exception(message)
