/*
 * Reads the two optional TikTok navigation arguments from a Bundle.
 */
package com.galtario.ylb.ui.fragment.goods.tiktok

import android.os.Bundle
import androidx.navigation.NavArgs

data class OpenTikTokDialogFragmentArgs(
    val productUrl: String?,
    val authorBuyinId: String?
) : NavArgs {

    companion object {


        @JvmStatic
        fun fromBundle(bundle: Bundle): OpenTikTokDialogFragmentArgs {
            // The class loader is assigned first so the bundle can unparcel its values.
            bundle.classLoader = OpenTikTokDialogFragmentArgs::class.java.classLoader
            // authorBuyinId is read from the key author_buyin_id, not from its property name. A
            // missing key gives null.
            val result = OpenTikTokDialogFragmentArgs(
                productUrl = bundle.getString("productUrl"),
                authorBuyinId = bundle.getString("author_buyin_id")
            )

            return result
        }
    }
}
