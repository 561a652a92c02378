/*
 * Parcels the assist serial number and then the outside-open flag, the flag as an int with 1 for
 * true. The Creator reads them in that order and treats any nonzero int as true. The string is
 * read with !!, which matches the non-null assistSN.
 */
package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable

/** Opens one assist (by its serial number) on the assist detail page. */
data class AssistPageParams(val assistSN: String, val isOpenFromOutside: Boolean = false) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(assistSN)
        out.writeInt(if (isOpenFromOutside) 1 else 0)
    }

    class Creator : Parcelable.Creator<AssistPageParams> {
        override fun createFromParcel(parcel: Parcel): AssistPageParams =
                AssistPageParams(parcel.readString()!!, parcel.readInt() != 0)

        override fun newArray(size: Int): Array<AssistPageParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssistPageParams> = Creator()
    }
}
