package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The answer a confirm dialog posts to its caller; result is true when the user confirmed.
 */
data class ConfirmResult(val result: Boolean) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (result) 1 else 0)
    }

    class Creator : Parcelable.Creator<ConfirmResult> {
        override fun createFromParcel(parcel: Parcel): ConfirmResult = ConfirmResult(parcel.readInt() != 0)

        override fun newArray(size: Int): Array<ConfirmResult?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmResult> = Creator()

        @JvmField
        val YES = ConfirmResult(true)
    }
}
