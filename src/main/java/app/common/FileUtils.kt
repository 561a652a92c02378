package app.common

import android.os.Bundle
import com.galtario.ylb.model.LuckWheel
import com.galtario.ylb.ui.fragment.user.welfare.LuckyWheelDialogFragmentArgs
import com.galtario.ylb.ui.fragment.user.withdraw.ConfirmDialogFragmentArgs
import com.galtario.ylb.ui.fragment.user.withdraw.RecordInfoDialogFragmentArgs
import com.galtario.ylb.vm.user.withdraw.ConfirmWithdrawUiSate

/**
 * Reads the navigation arguments of the withdraw and lucky wheel dialogs from their bundles.
 */
object FileUtils {

    /**
     * The "state" entry is required; a missing key or a null value throws.
     */
    @JvmStatic
    fun parseConfirmDialog(bundle: Bundle): ConfirmDialogFragmentArgs {
        bundle.classLoader = ConfirmDialogFragmentArgs::class.java.classLoader
        if (!bundle.containsKey("state")) {
            throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
        }
        @Suppress("DEPRECATION")
        val state = bundle.getParcelable<ConfirmWithdrawUiSate>("state")
            ?: throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
        return ConfirmDialogFragmentArgs(state)
    }

    @JvmStatic
    fun parseRecordInfo(bundle: Bundle): RecordInfoDialogFragmentArgs = RecordInfoDialogFragmentArgs.fromBundle(bundle)

    /**
     * The "luckWheelParams" entry is required; a missing key or a null value throws.
     */
    @JvmStatic
    fun parseLuckWheelArgs(bundle: Bundle): LuckyWheelDialogFragmentArgs {
        bundle.classLoader = LuckyWheelDialogFragmentArgs::class.java.classLoader
        @Suppress("DEPRECATION")
        val luckWheel = bundle.getParcelable<LuckWheel>("luckWheelParams")
            ?: throw IllegalArgumentException("Argument \"luckWheelParams\" is missing or null.")
        return LuckyWheelDialogFragmentArgs(luckWheel)
    }
}
