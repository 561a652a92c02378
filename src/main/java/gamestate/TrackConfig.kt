/*
 * A sealed type whose only case is the Initial singleton.
 */
package gamestate

sealed class TrackConfig {
    object Initial : TrackConfig()
}
