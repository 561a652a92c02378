/*
 * One member of a team list, made Parcelable so it can pass between components. writeToParcel
 * writes the id as a long, then five strings, then team as an int. CREATOR reads them in exactly
 * that order, so changing the order or a type on one side only would shift every later field.
 */
package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable

data class TeamMember(
    val id: Long,
    val userCode: String,
    val nickname: String,
    val avatar: String,
    val phone: String,
    val agentRate: String,
    val team: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(userCode)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeString(phone)
        parcel.writeString(agentRate)
        parcel.writeInt(team)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TeamMember> {
        override fun createFromParcel(parcel: Parcel): TeamMember = TeamMember(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<TeamMember?> = arrayOfNulls(size)
    }
}
