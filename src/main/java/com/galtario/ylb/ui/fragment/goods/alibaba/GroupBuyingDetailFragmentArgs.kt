/*
 * Typed holder for this screen's navigation arguments. It wraps a single page-params value, and
 * building it from a Bundle is handed to a shared parser.
 */
package com.galtario.ylb.ui.fragment.goods.alibaba

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galtario.ylb.model.GroupBuyingDetailPageParams
import common.GroupBuyingDetailArgsParser

/**
 * An implementation of [NavArgs] used to access arguments passed to
 * [com.galtario.ylb.ui.fragment.goods.alibaba.GroupBuyingDetailFragment].
 */
data class GroupBuyingDetailFragmentArgs(
    val groupBuyingDetail: GroupBuyingDetailPageParams
) : NavArgs {
  companion object {
    /**
     * Static for Java callers; the fragment calls it on requireArguments().
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): GroupBuyingDetailFragmentArgs = GroupBuyingDetailArgsParser.fromBundle(bundle)

  }
}
