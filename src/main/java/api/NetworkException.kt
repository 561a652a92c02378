package api

/**
 * The server knows no account for the credential, e.g. a WeChat login of a WeChat not yet registered.
 */
open class NetworkException : Exception()
