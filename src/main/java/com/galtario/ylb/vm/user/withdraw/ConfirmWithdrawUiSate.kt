/*
 * Carries the figures of a withdrawal confirmation page between Android components as a
 * Parcelable. The key is written by its enum name, followed by the six strings in a fixed order.
 */
package com.galtario.ylb.vm.user.withdraw

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import withdrawstate.WithdrawKey

@Keep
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
     * A fee of 2.00 shows as ¥2.00. These texts are not parcelled but rebuilt by the constructor
     * after reading.
     */
    val feeWithSymbol = "¥$fee"

    val feeRateWithSymbol = "$feeRate%"

    val amountWithSymbol = "¥$amount"

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel: the key first, then
     * totalNumber through amount.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key.name)
        dest.writeString(totalNumber)
        dest.writeString(name)
        dest.writeString(alipayAccount)
        dest.writeString(fee)
        dest.writeString(feeRate)
        dest.writeString(amount)
    }

    /**
     * Reading throws on a missing string or on a key name that WithdrawKey does not know.
     */
    companion object CREATOR : Parcelable.Creator<ConfirmWithdrawUiSate> {
        override fun createFromParcel(source: Parcel): ConfirmWithdrawUiSate = ConfirmWithdrawUiSate(
            WithdrawKey.valueOf(source.readString()!!),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
        )

        override fun newArray(size: Int): Array<ConfirmWithdrawUiSate?> = arrayOfNulls(size)
    }
}
