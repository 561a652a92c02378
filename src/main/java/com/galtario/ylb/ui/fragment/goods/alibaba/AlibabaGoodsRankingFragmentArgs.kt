/*
 * Holds the zone and the optional assistSn passed to the ranking screen as navigation arguments,
 * with equality and hashing over both fields.
 */
package com.galtario.ylb.ui.fragment.goods.alibaba

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galtario.ylb.model.GoodsZone
import app.goods.alibaba.FragmentTags
import kotlin.jvm.JvmStatic

/**
 *
 * Container of the arguments form fragment AlibabaGoodsRankingFragment.
 */
data class AlibabaGoodsRankingFragmentArgs (
    @JvmField
    val zone: GoodsZone,
    @JvmField
    val assistSn:String?
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check also rejects null, so a null other returns false.
        if (other !is AlibabaGoodsRankingFragmentArgs) return false
        if (zone != other.zone) return false
        if (assistSn != other.assistSn) return false
        return true
    }

    override fun hashCode(): Int {
        var result = zone.hashCode()
        // Uses the usual 31 multiplier. A null assistSn adds 0, so a (zone, null) pair hashes to
        // 31 * zone.hashCode().
        result = 31 * result + (assistSn?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlibabaGoodsRankingFragmentArgs {
            // Reading the Bundle is delegated to FragmentTags.fromBundle.
            return FragmentTags.fromBundle(bundle)
        }
    }
}
