/*
 * A user's id, code, nickname, avatar and phone, made Parcelable: writeToParcel writes userId as a
 * long and then four strings, CREATOR reads them back in the same order, and a null string fails
 * at the !! reads.
 */
package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
    val userId: Long,
    val userCode: String,
    val nickname: String,
    val avatar: String,
    val phone: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeString(userCode)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo = UserInfo(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
    }
}
