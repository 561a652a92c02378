/*
 * Each property is a stateless lambda applied once per mapped value. The profile selectors chain:
 * first from the profile to Property or PropSettleInfo, then to one string field. A screen
 * therefore maps twice to reach, for example, the gold count (profile to Property to gold).
 */
package app.telemetry

import com.galtario.ylb.model.IncomeRequest
import com.galtario.ylb.model.ProfileResponse
import com.galtario.ylb.model.PropSettleInfo
import com.galtario.ylb.model.Property
import com.galtario.ylb.model.TeamUser

/**
 * Field selectors for LiveData.map over the user profile.
 */
object ProfileFieldSelector {
    /**
     * This is the first step of a chain, and its output feeds propertyGbnNumber and
     * propertyGoldNumber.
     */
    val selectPropertyFromProfile: (ProfileResponse) -> Property = { it.property }
    /**
     * This is the first step for the five PropSettleInfo selectors below.
     */
    val propSettleInfo: (ProfileResponse) -> PropSettleInfo = { it.propSettleInfo }
    val propertyGbnNumber: (Property) -> String = { it.gbn }
    val propertyGoldNumber: (Property) -> String = { it.gold }
    val currentMonthRedPacket: (PropSettleInfo) -> String = { it.currentMonthRedPacket }
    val todayGold: (PropSettleInfo) -> String = { it.todayGold }
    val todayExpend: (PropSettleInfo) -> String = { it.todayExpend }
    val lastMonthGoldToSettle: (PropSettleInfo) -> String = { it.lastMonthGoldToSettle }
    val currentMonthGold: (PropSettleInfo) -> String = { it.currentMonthGold }
    val serviceQqGroup: (ProfileResponse) -> String = { it.serviceQqGroup }
    val newCourse: (ProfileResponse) -> String = { it.newCourse }
    /**
     * This is the only selector here that returns an Int rather than a String.
     */
    val teamLeaderLevel: (TeamUser) -> Int = { it.teamLeaderLevel }

    /** One byte as two lower-case hex digits. */
    val hexFormatterFallback: (Byte) -> CharSequence = { "%02x".format(it) }

    /** "yyyy-MM" of the request split into year and month. */
    val incomeYearMonth: (IncomeRequest) -> Pair<String, String> = {
        it.yearMonth.substringBefore('-') to it.yearMonth.substringAfter('-')
    }
}
