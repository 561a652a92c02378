/*
 * Carries the withdrawal state the confirm dialog shows, parsing it from the argument Bundle
 * through FileUtils.parseConfirmDialog.
 */
package com.galtario.ylb.ui.fragment.user.withdraw

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galtario.ylb.vm.user.withdraw.ConfirmWithdrawUiSate
import app.common.FileUtils

data class ConfirmDialogFragmentArgs(
    val state: ConfirmWithdrawUiSate,
) : NavArgs {

    @Suppress("CanBeVal", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmDialogFragmentArgs {
            // All reading of the bundle is delegated; nothing here checks its keys.
            return FileUtils.parseConfirmDialog(bundle)
        }
    }
}
