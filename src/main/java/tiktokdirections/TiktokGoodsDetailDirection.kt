package tiktokdirections

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galtario.ylb.R

/**
 * Opens the detail of one TikTok goods, passed under "productId".
 */
data class TiktokGoodsDetailDirection(val productId: String) : NavDirections {

    override val actionId: Int
        get() = R.id.action_tiktok_goods_detail

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("productId", productId)
        }
}
