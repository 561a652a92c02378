/*
 * Wraps a WechatShare as a navigation request for the goods-assist share action, giving actionId
 * for the destination and a Bundle with the share under "wechatShare". The getter builds a new
 * Bundle on every read, and equality and hash follow the wrapped WechatShare alone.
 */
package app.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtario.ylb.R
import com.galtario.ylb.model.alibaba.WechatShare
import java.io.Serializable

class GoodsAssistShareDirections(
    val wechatShare: WechatShare
) : NavDirections {
    override val actionId: Int = R.id.action_goods_assist_share

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test is on the declared class, so every read takes the same branch. A Java enum
            // would pass the Serializable test, because every enum is Serializable.
            if (Parcelable::class.java.isAssignableFrom(WechatShare::class.java)) {
                result.putParcelable("wechatShare", this.wechatShare as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WechatShare::class.java)) {
                result.putSerializable("wechatShare", this.wechatShare as Serializable)
            } else {
                throw UnsupportedOperationException(WechatShare::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is GoodsAssistShareDirections) return false
        if (wechatShare != other.wechatShare) return false
        return true
    }

    override fun hashCode(): Int {
        return wechatShare.hashCode()
    }

    override fun toString(): String {
        return "ActionGoodsAssistShare(wechatShare=$wechatShare)"
    }
}
