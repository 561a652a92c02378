package com.galtario.ylb.ui.fragment.goods.alibaba

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galtario.ylb.model.GoodsZone
import assist.NavArgsParser

data class AlibabaAssistRecordFragmentArgs(
    val zone: GoodsZone,
) : NavArgs {
    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AlibabaAssistRecordFragmentArgs {
            // Bundle parsing is delegated to NavArgsParser, which yields the zone.
            return NavArgsParser.parseAssistRecordArgs(bundle)
        }
    }
}
