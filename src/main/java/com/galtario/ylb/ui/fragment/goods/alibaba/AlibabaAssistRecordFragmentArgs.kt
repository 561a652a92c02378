/*
 * Holds the single navigation argument of the assist record screen, a GoodsZone; fromBundle
 * returns whatever FragmentTags.parseAssistRecord builds from the bundle.
 */
package com.galtario.ylb.ui.fragment.goods.alibaba

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galtario.ylb.model.GoodsZone
import app.goods.alibaba.FragmentTags

data class AlibabaAssistRecordFragmentArgs(
    val zone: GoodsZone,
) : NavArgs {
    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AlibabaAssistRecordFragmentArgs {
            // Bundle parsing is delegated to FragmentTags, which yields the zone.
            return FragmentTags.parseAssistRecord(bundle)
        }
    }
}
