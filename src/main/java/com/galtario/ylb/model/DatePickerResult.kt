/*
 * Parcels the chosen date as three ints in year, month, day order. The Creator passes its three
 * reads to the constructor in that same order. Changing the order on either side alone would mix
 * up the fields without any error, since all three values are ints.
 */
package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable

/** The date confirmed in the date picker (month 1-12). */
data class DatePickerResult(
    val year: Int,
    val month: Int,
    val day: Int,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(year)
        out.writeInt(month)
        out.writeInt(day)
    }

    class Creator : Parcelable.Creator<DatePickerResult> {
        override fun createFromParcel(parcel: Parcel): DatePickerResult =
                DatePickerResult(parcel.readInt(), parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<DatePickerResult?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DatePickerResult> = Creator()
    }
}
