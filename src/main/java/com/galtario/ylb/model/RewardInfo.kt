/*
 * Holds an invite code and its reward and makes them Parcelable; both strings are written and read
 * in the same order, and a null read fails at the !! check.
 */
package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable

data class RewardInfo(
    val inviteCode: String,
    val inviteReward: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inviteCode)
        parcel.writeString(inviteReward)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RewardInfo> {
        override fun createFromParcel(parcel: Parcel): RewardInfo = RewardInfo(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<RewardInfo?> = arrayOfNulls(size)
    }
}
