package tiktokdirections

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galtario.ylb.R
import com.galtario.ylb.model.TikTokProduct

/**
 * Opens the detail of one TikTok goods, passed under "productId", with the tapped goods itself under "product".
 */
data class TiktokGoodsDetailDirection(val productId: String, val product: TikTokProduct? = null) : NavDirections {

    override val actionId: Int
        get() = R.id.action_tiktok_goods_detail

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("productId", productId)
            putSerializable("product", product)
        }
}
