/*
 * Holds a notice's summary, link and open type, and makes it Parcelable: writeToParcel writes the
 * fields in constructor order and CREATOR reads them back in that order, so both sides must change
 * together.
 */
package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable

data class Notice(
    val precis: String,
    val webLink: String,
    val openType: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(precis)
        parcel.writeString(webLink)
        parcel.writeInt(openType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Notice> {
        override fun createFromParcel(parcel: Parcel): Notice =
            Notice(parcel.readString()!!, parcel.readString()!!, parcel.readInt())

        override fun newArray(size: Int): Array<Notice?> = arrayOfNulls(size)
    }
}
