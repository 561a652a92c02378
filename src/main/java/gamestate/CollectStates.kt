/*
 * Collect-page states; CollectState shows the refresh indicator only while Collecting.
 */
package gamestate

sealed class CollectStates {
    object Initial : CollectStates()
    object Idle : CollectStates()
    object Collecting : CollectStates()
}
