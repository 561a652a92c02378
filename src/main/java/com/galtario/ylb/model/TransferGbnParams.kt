package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable

/** The user gold beans are transferred to: a known friend, or only a scanned user code. */
data class TransferGbnParams(val userCode: String, val nickname: String?, val avatar: String?) : Parcelable {

    /** The user as shown on the page, or null when only the code is known and the user must be loaded. */
    fun convertToGoldBeanUser(): GoldBeanUser? =
        if (nickname != null && avatar != null) GoldBeanUser(userCode, nickname, avatar) else null

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userCode)
        out.writeString(nickname)
        out.writeString(avatar)
    }

    class Creator : Parcelable.Creator<TransferGbnParams> {
        override fun createFromParcel(parcel: Parcel): TransferGbnParams =
                TransferGbnParams(parcel.readString()!!, parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<TransferGbnParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferGbnParams> = Creator()
    }
}
