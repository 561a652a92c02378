/*
 * Typed navigation arguments for the web page: the toolbar title and the address, parsed from a
 * Bundle by AppConstantsHolder.
 */
package com.galtario.ylb.ui.fragment.all

import android.os.Bundle
import androidx.navigation.NavArgs
import navargs.AppConstantsHolder

/**
 * 网页
 */

data class CommonWebViewFragmentArgs(
    val title: String,
    val url: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommonWebViewFragmentArgs {
            return AppConstantsHolder.commonWebViewArgsFromBundle(bundle)
        }
    }
}
