/*
 * Typed navigation arguments for the date picker that wrap its mode and default selection;
 * CommonUtils builds them from a Bundle.
 */
package com.galtario.ylb.ui.fragment.all

import android.os.Bundle
import androidx.navigation.NavArgs
import app.common.CommonUtils
import com.galtario.ylb.model.DatePickerParams

/**
 * 日期选择
 */

data class DatePickerFragmentArgs(
    val dataPickerParams: DatePickerParams
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DatePickerFragmentArgs {
            return CommonUtils.datePickerArgsFromBundle(bundle)
        }
    }
}
