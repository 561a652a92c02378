/*
 * Passes a destination's latitude and longitude between screens as two Parcel strings, latitude
 * first. The CREATOR reads them in the same order with !!, which matches the two non-null
 * properties. Changing the order on one side only would swap the coordinates.
 */
package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The place to navigate to, as the latitude and longitude text the server sends.
 */
data class ChooseNavigationParams(
    val latitude: String,
    val longitude: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(latitude)
        dest.writeString(longitude)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChooseNavigationParams> {
            override fun createFromParcel(source: Parcel): ChooseNavigationParams =
                ChooseNavigationParams(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int): Array<ChooseNavigationParams?> = arrayOfNulls(size)
        }
    }
}
