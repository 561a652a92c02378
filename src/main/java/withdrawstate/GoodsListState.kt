/*
 * Goods list state; its one subtype is the Idle object.
 */
package withdrawstate

sealed class GoodsListState {
    object Idle : GoodsListState()
}
