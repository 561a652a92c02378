package com.galtario.ylb.ui.fragment.goods.alibaba

import android.os.Bundle
import androidx.navigation.NavArgs
import app.common.CommonUtils
import com.galtario.ylb.model.AliBabaGoodsDetailParams

/**
 * Arguments of the goods detail page: the goods to show, under the key "aliBabaGoodsDetail".
 */
data class AliBabaGoodsDetailFragmentArgs(val goods: AliBabaGoodsDetailParams) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AliBabaGoodsDetailFragmentArgs = CommonUtils.aliBabaGoodsDetailArgsFromBundle(bundle)
    }
}
