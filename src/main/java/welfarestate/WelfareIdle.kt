/*
 * A single object with no members, usable only by identity.
 */
package welfarestate

object WelfareIdle
