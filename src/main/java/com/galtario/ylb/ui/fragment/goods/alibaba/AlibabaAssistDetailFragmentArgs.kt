/*
 * Holds the single navigation argument of the assist detail screen, an AssistPageParams;
 * fromBundle returns whatever FragmentTags.parseAssistDetail builds from the bundle.
 */
package com.galtario.ylb.ui.fragment.goods.alibaba

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galtario.ylb.model.AssistPageParams
import app.goods.alibaba.FragmentTags

data class AlibabaAssistDetailFragmentArgs(
    val pageParams: AssistPageParams,
) : NavArgs {
    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AlibabaAssistDetailFragmentArgs {
            // All bundle parsing is delegated to FragmentTags.
            return FragmentTags.parseAssistDetail(bundle)
        }
    }
}
