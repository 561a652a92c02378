package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One tab of the order list: the order status it filters on and its title.
 */
data class AlibabaOrderTab(val status: Int, val text: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(status)
        out.writeString(text)
    }

    class Creator : Parcelable.Creator<AlibabaOrderTab> {
        override fun createFromParcel(parcel: Parcel): AlibabaOrderTab =
            AlibabaOrderTab(parcel.readInt(), parcel.readString().orEmpty())

        override fun newArray(size: Int): Array<AlibabaOrderTab?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlibabaOrderTab> = Creator()
    }
}
