/*
 * Reads this dialog's navigation arguments from a Bundle.
 */
package com.galtario.ylb.ui.fragment.goods.pdd

import android.os.Bundle
import androidx.navigation.NavArgs

data class OpenPDDDialogFragmentArgs(
    val goodsSign: String?
) : NavArgs {

    companion object {


        @JvmStatic
        fun fromBundle(bundle: Bundle): OpenPDDDialogFragmentArgs {
            // The class loader is set on the bundle before any value is read.
            bundle.classLoader = OpenPDDDialogFragmentArgs::class.java.classLoader
            // goodsSign is null when the key is absent.
            val result = OpenPDDDialogFragmentArgs(
                goodsSign = bundle.getString("goodsSign"),

            )

            return result
        }
    }
}
