/*
 * Carries the imUrl string across screens as a single Parcel string. The CREATOR companion reads
 * it back with !!, which matches the non-null imUrl.
 */
package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable

data class CustomerService(
    val imUrl: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CustomerService> {
        override fun createFromParcel(parcel: Parcel): CustomerService = CustomerService(
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<CustomerService?> = arrayOfNulls(size)
    }
}
