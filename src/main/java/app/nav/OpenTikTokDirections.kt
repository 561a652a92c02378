/*
 * Navigation directions for the action_open_tiktok destination that carry a product URL and an
 * author id as string arguments; equality, hashing and toString all derive from those two values.
 */
package app.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galtario.ylb.R

class OpenTikTokDirections(
    val productUrl: String?,
    val authorBuyinId: String?
) : NavDirections {

    override val actionId: Int get() = R.id.action_open_tiktok

    /**
     * A new Bundle is built on every read, and a null field is still stored under its key as a
     * null string.
     */
    override val arguments: Bundle get() {
        return Bundle().apply {
            putString("productUrl", productUrl)
            putString("author_buyin_id", authorBuyinId)
        }
    }

    /**
     * Null fields hash as 0, so directions with both fields null hash to 0 and are equal to each
     * other.
     */
    override fun hashCode(): Int {
        var result = productUrl?.hashCode() ?: 0
        result = 31 * result + (authorBuyinId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenTikTokDirections) return false

        if (productUrl != other.productUrl) return false
        if (authorBuyinId != other.authorBuyinId) return false
        return true
    }

    override fun toString(): String {
        return "OpenTikTok(productUrl=$productUrl, authorBuyinId=$authorBuyinId)"
    }
}
