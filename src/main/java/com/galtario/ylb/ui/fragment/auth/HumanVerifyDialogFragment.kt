package com.galtario.ylb.ui.fragment.auth

import com.galtario.ylb.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The image captcha asked for by the server's human check.
 */
@AndroidEntryPoint
class HumanVerifyDialogFragment : Hilt_HumanVerifyDialogFragment() {
    override val titleRes: Int get() = R.string.human_verify_title
}
