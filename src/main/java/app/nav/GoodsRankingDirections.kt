/*
 * Builds the navigation request for the ranking action from a GoodsZone and an optional assistSn,
 * putting them into the Bundle under "zone" and "assistSn". Equality compares both fields and the
 * hash combines them, so requests that differ only in assistSn are distinct.
 */
package app.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtario.ylb.R
import com.galtario.ylb.model.GoodsZone
import java.io.Serializable

class GoodsRankingDirections(
    val zone: GoodsZone,
    val assistSn: String?
) : NavDirections {
    override val actionId: Int = R.id.action_alibaba_goods_ranking_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(GoodsZone::class.java)) {
                result.putParcelable("zone", this.zone as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(GoodsZone::class.java)) {
                result.putSerializable("zone", this.zone as Serializable)
            } else {
                throw UnsupportedOperationException(GoodsZone::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null assistSn is still written, so the key is present in the Bundle with a null
            // value.
            result.putString("assistSn", this.assistSn)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is GoodsRankingDirections) return false
        if (zone != other.zone) return false
        if (assistSn != other.assistSn) return false
        return true
    }

    override fun hashCode(): Int {
        var result = zone.hashCode()
        // Kotlin's hashCode on a null String gives 0, so with a zone hash of 7 and a null assistSn
        // the result is 31 * 7 + 0 = 217.
        result = 31 * result + assistSn.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionAlibabaGoodsRankingFragment(zone=$zone, assistSn=$assistSn)"
    }
}
