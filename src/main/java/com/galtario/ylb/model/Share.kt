/*
 * Makes a one-link share object Parcelable so it can be passed between Android components, with
 * link as the only field written and read back.
 */
package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 分享
 */
data class Share(val link: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Share> {
        /**
         * The !! holds because writeToParcel always writes a non-null link.
         */
        override fun createFromParcel(parcel: Parcel): Share = Share(parcel.readString()!!)

        override fun newArray(size: Int): Array<Share?> = arrayOfNulls(size)
    }
}
