package app.telemetry

import com.galtario.ylb.model.ProfileResponse
import com.galtario.ylb.model.PropSettleInfo
import com.galtario.ylb.model.Property

/**
 * Field selectors for LiveData.map over the user profile.
 */
object ProfileFieldSelector {
    val selectPropertyFromProfile: (ProfileResponse) -> Property = { it.property }
    val propSettleInfo: (ProfileResponse) -> PropSettleInfo = { it.propSettleInfo }
    val propertyGbnNumber: (Property) -> String = { it.gbn }
    val propertyGoldNumber: (Property) -> String = { it.gold }
    val currentMonthRedPacket: (PropSettleInfo) -> String = { it.currentMonthRedPacket }
    val todayGold: (PropSettleInfo) -> String = { it.todayGold }
    val todayExpend: (PropSettleInfo) -> String = { it.todayExpend }
    val lastMonthGoldToSettle: (PropSettleInfo) -> String = { it.lastMonthGoldToSettle }
    val currentMonthGold: (PropSettleInfo) -> String = { it.currentMonthGold }
}
