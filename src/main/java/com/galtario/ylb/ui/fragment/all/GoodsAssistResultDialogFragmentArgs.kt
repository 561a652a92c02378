/*
 * Typed navigation arguments for the assistance result dialog that carry the AssistResult;
 * CommonUtils parses them from a Bundle.
 */
package com.galtario.ylb.ui.fragment.all

import android.os.Bundle
import androidx.navigation.NavArgs
import app.common.CommonUtils
import com.galtario.ylb.model.alibaba.AssistResult

/**
 * 阿里巴巴商品详情(助力成功 or 结束)
 */

data class GoodsAssistResultDialogFragmentArgs(
    val assistResult: AssistResult
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoodsAssistResultDialogFragmentArgs {
            return CommonUtils.assistArgsFromBundle(bundle)
        }
    }
}
