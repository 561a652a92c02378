/*
 * A single shared exception instance, carrying no message and no cause.
 */
package api

object NetworkError : Exception()
