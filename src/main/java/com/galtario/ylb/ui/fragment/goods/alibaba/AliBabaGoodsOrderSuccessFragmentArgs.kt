/*
 * Reads the success page's order number argument from a Bundle and accepts only a key that is
 * present and holds a non-null string.
 */
package com.galtario.ylb.ui.fragment.goods.alibaba

import android.os.Bundle

import androidx.navigation.NavArgs

/**
 * 1688商城-订单-完成购买-Fragment-Safe Args
 *
 * @property orderSn 订单号
 * @constructor Create empty Ali baba goods order success fragment args
 */
data class AliBabaGoodsOrderSuccessFragmentArgs(
    val orderSn: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AliBabaGoodsOrderSuccessFragmentArgs {
            bundle.classLoader = AliBabaGoodsOrderSuccessFragmentArgs::class.java.classLoader
            val __orderSn : String?
            if (bundle.containsKey("orderSn")) {
                __orderSn = bundle.getString("orderSn")
                if (__orderSn == null) {
                    throw IllegalArgumentException("Argument \"orderSn\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderSn\" is missing and does not have an android:defaultValue")
            }
            return AliBabaGoodsOrderSuccessFragmentArgs(__orderSn)
        }
    }
}
