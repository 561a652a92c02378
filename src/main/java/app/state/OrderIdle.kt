/*
 * An object with no data; its single instance is the value itself.
 */
package app.state

object OrderIdle
