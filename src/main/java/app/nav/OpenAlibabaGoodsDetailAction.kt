/*
 * Describes navigation to the goods-detail destination with one AliBabaGoodsDetailParams value.
 * Each read of arguments packs that value into a new Bundle under "aliBabaGoodsDetail". Equality
 * and hashing depend on that value alone.
 */
package app.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtario.ylb.R
import com.galtario.ylb.model.AliBabaGoodsDetailParams
import java.io.Serializable

class OpenAlibabaGoodsDetailAction(val aliBabaGoodsDetail : AliBabaGoodsDetailParams) : NavDirections {

    override val actionId: Int get() = R.id.action_open_aliBabaGoodsDetail

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type check runs on every read and tries Parcelable before Serializable. If the
            // params type is neither, every read throws UnsupportedOperationException instead of
            // returning a Bundle.
            if (Parcelable::class.java.isAssignableFrom(AliBabaGoodsDetailParams::class.java)) {
                result.putParcelable("aliBabaGoodsDetail", this.aliBabaGoodsDetail as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AliBabaGoodsDetailParams::class.java)) {
                result.putSerializable("aliBabaGoodsDetail", this.aliBabaGoodsDetail as Serializable)
            } else {
                throw UnsupportedOperationException(AliBabaGoodsDetailParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenAlibabaGoodsDetailAction) return false
        if (aliBabaGoodsDetail != other.aliBabaGoodsDetail) return false
        return true
    }

    /**
     * Uses only the params hash, so actions that are equal under equals also hash alike.
     */
    override fun hashCode(): Int {
        var result = aliBabaGoodsDetail.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpenAlibabaGoodsDetail(aliBabaGoodsDetail=$aliBabaGoodsDetail)"
    }
}
