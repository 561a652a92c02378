/*
 * Holds a profile result made of six nested Parcelable parts plus three strings, and flattens it
 * into a Parcel so it can pass between Android components. writeToParcel writes the parts inline
 * in a fixed order, and CREATOR reads them back in exactly that order. Adding, removing or
 * reordering a field therefore means changing both lists together.
 */
package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable

data class ProfileResponse(
    val userInfo: UserInfo,
    val property: Property,
    val propSettleInfo: PropSettleInfo,
    val customerService: CustomerService,
    val share: Share,
    val rewardInfo: RewardInfo,
    val newCourse: String,
    val paymentgbn: String,
    val serviceQqGroup: String
) : Parcelable {

    /**
     * Each part is written inline with no type tag or length, so the reader relies only on
     * position. Each nested writeToParcel must consume the same amount that its CREATOR later
     * reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        userInfo.writeToParcel(parcel, flags)
        property.writeToParcel(parcel, flags)
        propSettleInfo.writeToParcel(parcel, flags)
        customerService.writeToParcel(parcel, flags)
        share.writeToParcel(parcel, flags)
        rewardInfo.writeToParcel(parcel, flags)
        parcel.writeString(newCourse)
        parcel.writeString(paymentgbn)
        parcel.writeString(serviceQqGroup)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileResponse> {
        override fun createFromParcel(parcel: Parcel): ProfileResponse {
            // Each readString()!! throws NullPointerException if the Parcel yields null at that
            // position.
            return ProfileResponse(
                UserInfo.CREATOR.createFromParcel(parcel),
                Property.CREATOR.createFromParcel(parcel),
                PropSettleInfo.CREATOR.createFromParcel(parcel),
                CustomerService.CREATOR.createFromParcel(parcel),
                Share.CREATOR.createFromParcel(parcel),
                RewardInfo.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProfileResponse?> {
            return arrayOfNulls(size)
        }
    }
}
