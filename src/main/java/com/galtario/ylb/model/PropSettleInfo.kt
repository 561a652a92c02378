/*
 * Holds five monetary amounts as strings, each defaulting to "0.00" when not supplied. It writes
 * them to a Parcel as five strings in declaration order. CREATOR reads them back by position, so
 * reordering the fields requires changing both methods. ProfileResponse embeds this layout inline
 * within its own parcel.
 */
package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable

data class PropSettleInfo(
    val currentMonthRedPacket: String = "0.00",
    val todayGold: String = "0.00",
    val todayExpend: String = "0.00",
    val lastMonthGoldToSettle: String = "0.00",
    val currentMonthGold: String = "0.00"
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentMonthRedPacket)
        parcel.writeString(todayGold)
        parcel.writeString(todayExpend)
        parcel.writeString(lastMonthGoldToSettle)
        parcel.writeString(currentMonthGold)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PropSettleInfo> {
        override fun createFromParcel(parcel: Parcel): PropSettleInfo {
            // Arguments are positional: the first string read becomes currentMonthRedPacket and
            // the fifth becomes currentMonthGold. The "0.00" defaults never apply here.
            return PropSettleInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PropSettleInfo?> {
            return arrayOfNulls(size)
        }
    }
}
