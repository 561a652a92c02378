/*
 * Carries a release offered by the server and passes it between Android components as a
 * Parcelable. writeToParcel writes the four constructor values and then openBrowser. CREATOR reads
 * them back in that same order and sets openBrowser afterwards through apply, since the
 * constructor does not take it.
 */
package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable

data class NewReleaseResponse(
    val verNumber: Int,
    val versionName: String,
    val downloadUrl: String,
    val isForce: Boolean
) : Parcelable {

    // Set by the server when the release is to be fetched in the browser instead of downloaded here.
    var openBrowser: Boolean = false
        private set

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(verNumber)
        parcel.writeString(versionName)
        parcel.writeString(downloadUrl)
        // Booleans travel as 1 or 0, and the reader treats only 1 as true.
        parcel.writeInt(if (isForce) 1 else 0)
        parcel.writeInt(if (openBrowser) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NewReleaseResponse> {
        override fun createFromParcel(parcel: Parcel): NewReleaseResponse = NewReleaseResponse(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() == 1
        ).apply { openBrowser = parcel.readInt() == 1 }

        override fun newArray(size: Int): Array<NewReleaseResponse?> = arrayOfNulls(size)
    }
}
