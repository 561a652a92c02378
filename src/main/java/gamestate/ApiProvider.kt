/*
 * A marker interface that declares no members.
 */
package gamestate

interface ApiProvider
