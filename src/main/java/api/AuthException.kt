package api

/**
 * Base of the errors that end the session or come from the server's reply code.
 */
open class AuthException : Exception()
