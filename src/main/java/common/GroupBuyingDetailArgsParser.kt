/*
 * Builds the detail page's navigation arguments from a bundle, throwing IllegalArgumentException
 * when the parcelable is absent or null.
 */
package common

import android.os.Bundle
import com.galtario.ylb.model.GroupBuyingDetailPageParams
import com.galtario.ylb.ui.fragment.goods.alibaba.GroupBuyingDetailFragmentArgs

/**
 * Reads the group-buying detail arguments under the key "groupBuyingDetail", as written by
 * app.nav.GroupBuyingDetailDirections.
 */
object GroupBuyingDetailArgsParser {
    fun fromBundle(bundle: Bundle): GroupBuyingDetailFragmentArgs {
        // The class loader must be set before reading, so the parcelable class can be found when
        // the bundle is unparceled.
        bundle.classLoader = GroupBuyingDetailFragmentArgs::class.java.classLoader
        // A key that is present but holds null passes this check and fails at the read below.
        if (!bundle.containsKey("groupBuyingDetail")) {
            throw IllegalArgumentException("Required argument \"groupBuyingDetail\" is missing and does not have an android:defaultValue")
        }
        @Suppress("DEPRECATION")
        val groupBuyingDetail = bundle.getParcelable<GroupBuyingDetailPageParams>("groupBuyingDetail")
            ?: throw IllegalArgumentException("Argument \"groupBuyingDetail\" is marked as non-null but was passed a null value.")
        return GroupBuyingDetailFragmentArgs(groupBuyingDetail)
    }
}
