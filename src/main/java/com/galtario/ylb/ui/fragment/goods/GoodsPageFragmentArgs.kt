/*
 * Carries the GoodsPageParams a goods page is opened with as navigation arguments, built from a
 * Bundle by CommonUtils.goodsPageArgsFromBundle.
 */
package com.galtario.ylb.ui.fragment.goods

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galtario.ylb.model.GoodsPageParams
import app.common.CommonUtils

data class GoodsPageFragmentArgs(
    val goodsPageParams: GoodsPageParams
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoodsPageFragmentArgs {
            return CommonUtils.goodsPageArgsFromBundle(bundle)
        }
        
    }
}
