/*
 * Balance states: BalanceIdle, declared outside the sealed class, or Loaded with the panel.
 */
package withdrawstate

import com.galtario.ylb.model.GoldBeanPanelResponse

sealed class BalanceState {
    data class Loaded(val data: GoldBeanPanelResponse) : BalanceState()
}

object BalanceIdle : BalanceState()
