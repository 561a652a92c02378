package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable
import com.galtario.ylb.vm.user.welfare.PrizeInfo

/**
 * What the lucky wheel dialog shows: its tips line and the prizes, one per sector.
 */
data class LuckWheel(val tips: String, val list: List<PrizeInfo>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tips)
        dest.writeTypedList(list)
    }

    companion object CREATOR : Parcelable.Creator<LuckWheel> {
        override fun createFromParcel(source: Parcel): LuckWheel =
            LuckWheel(source.readString()!!, source.createTypedArrayList(PrizeInfo.CREATOR)!!)

        override fun newArray(size: Int): Array<LuckWheel?> = arrayOfNulls(size)
    }
}
