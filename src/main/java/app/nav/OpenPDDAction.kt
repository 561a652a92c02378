/*
 * Describes navigation to the PDD destination with an optional goodsSign, stored under "goodsSign"
 * in a new Bundle on each read.
 */
package app.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galtario.ylb.R

class OpenPDDAction(val goodsSign : String?) : NavDirections {

    override val actionId: Int get() = R.id.action_open_PDD

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("goodsSign", this.goodsSign)
        return result
    }

    override fun toString(): String {
        return "OpenPDD(goodsSign=$goodsSign)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenPDDAction) return false
        if (goodsSign != other.goodsSign) return false
        return true
    }

    override fun hashCode(): Int {
        // A null goodsSign hashes to 0, and two actions whose goodsSign is null are equal.
        val result = goodsSign?.hashCode() ?: 0
        return result
    }
}
