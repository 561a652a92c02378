/*
 * Holds the order detail parameters passed by navigation to the buy-now page, and hands parsing
 * from a Bundle to CommonUtils.
 */
package com.galtario.ylb.ui.fragment.goods.alibaba

import android.os.Bundle

import androidx.navigation.NavArgs

import com.galtario.ylb.model.AlibabaOrderDetailParams

import app.common.CommonUtils

/**
 * 订单详情页面-导航参数
 */
data class AliBabaGoodsOrderFragmentArgs(
    val orderDetailsParams: AlibabaOrderDetailParams
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AliBabaGoodsOrderFragmentArgs = CommonUtils.aliBabaGoodsOrderArgsFromBundle(bundle)
    }
}
