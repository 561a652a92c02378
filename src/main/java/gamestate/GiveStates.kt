/*
 * Friends-page states; FriendsState shows the refresh indicator only while Refreshing.
 */
package gamestate

sealed class GiveStates {
    object Initial : GiveStates()
    object Refreshing : GiveStates()
    object Idle : GiveStates()
}
