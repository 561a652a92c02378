/*
 * Carries the prize name out of the lucky wheel dialog as a single Parcel string. The CREATOR
 * companion reads it back with !!, which matches the non-null prize.
 */
package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The lucky wheel dialog's result: the prize the wheel stopped on.
 */
data class LuckyWheelState(val prize: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(prize)
    }

    companion object CREATOR : Parcelable.Creator<LuckyWheelState> {
        override fun createFromParcel(source: Parcel): LuckyWheelState = LuckyWheelState(source.readString()!!)

        override fun newArray(size: Int): Array<LuckyWheelState?> = arrayOfNulls(size)
    }
}
