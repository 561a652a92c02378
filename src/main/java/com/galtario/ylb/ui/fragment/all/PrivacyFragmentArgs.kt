package com.galtario.ylb.ui.fragment.all

import android.os.Bundle
import androidx.navigation.NavArgs
import app.common.CommonUtils

/**
 * 隐私政策: the page title and the policy's address, both "" when not given.
 */
data class PrivacyFragmentArgs(
    val title: String = "",
    val url: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrivacyFragmentArgs {
            return CommonUtils.privacyArgsFromBundle(bundle)
        }
    }
}
