package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A yes/no answer to a dialog that asks for agreement.
 */
data class AgreeState(val isAgree: Boolean) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isAgree) 1 else 0)
    }

    class Creator : Parcelable.Creator<AgreeState> {
        override fun createFromParcel(parcel: Parcel): AgreeState = AgreeState(parcel.readInt() != 0)

        override fun newArray(size: Int): Array<AgreeState?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AgreeState> = Creator()
    }
}
