/*
 * Carries a failure's message together with a numeric code kept beside it.
 */
package api

class ApiException(override val message: String, val code: Int) : Exception(message)
