package app.goldbean

import com.galtario.ylb.model.GoldBeanPanelResponse

/**
 * What the gold-bean centre is told while its panel loads.
 */
sealed interface GoldBeanState

/**
 * A message to show, such as a load error.
 */
data class GoldBeanMessage(val message: String) : GoldBeanState

/**
 * The panel is loaded; its goods categories become the pager's tabs.
 */
data class GoldBeanTabsLoaded(val tabs: GoldBeanPanelResponse) : GoldBeanState

sealed class GoldBeanStatus : GoldBeanState {
    object Idle : GoldBeanStatus()
    object Loading : GoldBeanStatus()
}
