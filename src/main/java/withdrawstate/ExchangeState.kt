/*
 * Exchange states as two singleton objects: Idle and Loading.
 */
package withdrawstate

sealed class ExchangeState {
    object Idle : ExchangeState()
    object Loading : ExchangeState()
}
