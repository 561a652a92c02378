package com.galtario.ylb.vm.user.welfare

import android.os.Parcel
import android.os.Parcelable

/**
 * One sector of the lucky wheel: its icon (a drawable resource) and the prize named on it.
 */
data class PrizeInfo(val icon: Int, val prize: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(icon)
        dest.writeString(prize)
    }

    companion object CREATOR : Parcelable.Creator<PrizeInfo> {
        override fun createFromParcel(source: Parcel): PrizeInfo = PrizeInfo(source.readInt(), source.readString()!!)

        override fun newArray(size: Int): Array<PrizeInfo?> = arrayOfNulls(size)
    }
}
