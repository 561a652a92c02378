/*
 * Holds the single lucky wheel parameter object for the dialog; rebuilding it from a Bundle is
 * left entirely to FileUtils.parseLuckWheelArgs.
 */
package com.galtario.ylb.ui.fragment.user.welfare

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galtario.ylb.model.LuckWheel
import app.common.FileUtils

data class LuckyWheelDialogFragmentArgs(
    val luckWheelParams: LuckWheel,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LuckyWheelDialogFragmentArgs =
            FileUtils.parseLuckWheelArgs(bundle)
    }
}
