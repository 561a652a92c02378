package app.goods.alibaba

import android.os.Bundle
import androidx.navigation.NavDirections
import app.home.support.ActionHomeToUserOrder
import com.galtario.ylb.model.AlibabaOrderTab
import com.galtario.ylb.model.AssistPageParams
import com.galtario.ylb.model.GoodsZone
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaAssistDetailFragmentArgs
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaAssistRecordFragmentArgs
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaGoodsRankingFragmentArgs

/**
 * Reads the navigation arguments of the goods pages from their bundles. A missing key and a
 * present null value both throw, each with its own message.
 */
object FragmentTags {

    /**
     * Ranking page: "zone" and "assistSn"; assistSn may hold null but its key must be present.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): AlibabaGoodsRankingFragmentArgs {
        bundle.setClassLoader(AlibabaGoodsRankingFragmentArgs::class.java.classLoader)
        val zone = readZone(bundle)
        if (!bundle.containsKey("assistSn")) {
            throw IllegalArgumentException("Required argument \"assistSn\" is missing and does not have an android:defaultValue")
        }
        return AlibabaGoodsRankingFragmentArgs(zone, bundle.getString("assistSn"))
    }

    /**
     * Assist record page: "zone".
     */
    @JvmStatic
    fun parseAssistRecord(bundle: Bundle): AlibabaAssistRecordFragmentArgs {
        bundle.setClassLoader(AlibabaAssistRecordFragmentArgs::class.java.classLoader)
        return AlibabaAssistRecordFragmentArgs(readZone(bundle))
    }

    /**
     * Assist detail page: "pageParams".
     */
    @JvmStatic
    fun parseAssistDetail(bundle: Bundle): AlibabaAssistDetailFragmentArgs {
        bundle.setClassLoader(AlibabaAssistDetailFragmentArgs::class.java.classLoader)
        if (!bundle.containsKey("pageParams")) {
            throw IllegalArgumentException("Required argument \"pageParams\" is missing and does not have an android:defaultValue")
        }
        val pageParams = bundle.getParcelable<AssistPageParams>("pageParams")
            ?: throw IllegalArgumentException("Argument \"pageParams\" is marked as non-null but was passed a null value.")
        return AlibabaAssistDetailFragmentArgs(pageParams)
    }

    /**
     * Directions from the user page to the orders, opened on [tab].
     */
    @JvmStatic
    fun orderTabDirections(tab: AlibabaOrderTab): NavDirections = ActionHomeToUserOrder(tab)

    private fun readZone(bundle: Bundle): GoodsZone {
        if (!bundle.containsKey("zone")) {
            throw IllegalArgumentException("Required argument \"zone\" is missing and does not have an android:defaultValue")
        }
        return bundle.getParcelable<GoodsZone>("zone")
            ?: throw IllegalArgumentException("Argument \"zone\" is marked as non-null but was passed a null value.")
    }
}
