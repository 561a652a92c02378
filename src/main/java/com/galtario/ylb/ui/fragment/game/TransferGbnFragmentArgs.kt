/*
 * Holds the single navigation argument of the transfer screen, a TransferGbnParams, and builds it
 * from a Bundle through CommonUtils.transferArgsFromBundle.
 */
package com.galtario.ylb.ui.fragment.game

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galtario.ylb.model.TransferGbnParams
import app.common.CommonUtils

data class TransferGbnFragmentArgs(val user: TransferGbnParams) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferGbnFragmentArgs = CommonUtils.transferArgsFromBundle(bundle)
    }
}
