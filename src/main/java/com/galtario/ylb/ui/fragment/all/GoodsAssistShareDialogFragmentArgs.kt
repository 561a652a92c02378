/*
 * Holds the WechatShare argument for a navigation destination and rebuilds it from a Bundle by
 * delegating to CommonUtils.shareArgsFromBundle.
 */
package com.galtario.ylb.ui.fragment.all

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galtario.ylb.model.alibaba.WechatShare
import app.common.CommonUtils

data class GoodsAssistShareDialogFragmentArgs(
    val wechatShare: WechatShare
) : NavArgs
{
    companion object
    {
        @JvmStatic
        fun fromBundle(bundle : Bundle) : GoodsAssistShareDialogFragmentArgs
        {
            return CommonUtils.shareArgsFromBundle(bundle)
        }
    }
}
