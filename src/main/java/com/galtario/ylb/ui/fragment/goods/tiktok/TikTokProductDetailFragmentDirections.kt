/*
 * Wraps one navigation action id in argument-free NavDirections; the private constructor leaves
 * the companion function as the only way to get it.
 */
package com.galtario.ylb.ui.fragment.goods.tiktok

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtario.ylb.R

class TikTokProductDetailFragmentDirections private constructor() {
    companion object {
        fun actionTikTokProductDetailFragmentToTikTokOrderFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_tikTokProductDetailFragment_to_tikTokOrderFragment)
    }
}
