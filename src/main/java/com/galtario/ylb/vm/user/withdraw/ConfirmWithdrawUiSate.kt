package com.galtario.ylb.vm.user.withdraw

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import withdrawstate.WithdrawKey

@Keep
@Parcelize
data class ConfirmWithdrawUiSate(
    val key: WithdrawKey,
    val totalNumber: String,
    val name: String,
    val alipayAccount: String,
    val fee: String,
    val feeRate: String,
    val amount: String
) : Parcelable {
    /**
     * Computed from fee at construction and left out of the parcel; it is rebuilt when
     * unparcelled. Fee "1.50" gives "¥1.50".
     */
    @IgnoredOnParcel
    val feeWithSymbol = "¥$fee"

    @IgnoredOnParcel
    val feeRateWithSymbol = "$feeRate%"

    @IgnoredOnParcel
    val amountWithSymbol = "¥$amount"
}
