/*
 * Holds the user's balances as strings and passes them between components as a Parcelable.
 * writeToParcel and CREATOR handle the five strings in the same order, so a reordering on one side
 * must be mirrored on the other, and a null read fails at the !! check.
 */
package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable

data class Property(
    val gold: String,
    val gbn: String,
    val gameGbn: String,
    val otherGbn: String,
    val redPacket: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gold)
        parcel.writeString(gbn)
        parcel.writeString(gameGbn)
        parcel.writeString(otherGbn)
        parcel.writeString(redPacket)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Property> {
        override fun createFromParcel(parcel: Parcel): Property = Property(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Property?> = arrayOfNulls(size)
    }
}
