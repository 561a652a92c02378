package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable

/** The place the map-app chooser navigates to. */
data class ChooseNavigationParams(
    val latitude: String,
    val longitude: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(latitude)
        out.writeString(longitude)
    }

    class Creator : Parcelable.Creator<ChooseNavigationParams> {
        override fun createFromParcel(parcel: Parcel): ChooseNavigationParams =
                ChooseNavigationParams(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<ChooseNavigationParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChooseNavigationParams> = Creator()
    }
}
