package com.galtario.ylb.model.tiktok

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 价格单位: the text the server uses for each unit.
 */
enum class MonetaryUnit(@get:JvmName("unitText") val unit: String) : Parcelable {
    @SerializedName("gold")
    Gold("gold"),
    @SerializedName("rpk")
    Rpk("rpk"),
    @SerializedName("cny")
    Cny("cny"),
    // The fourth constant: the order page gives its price the gold-bean icon.
    @SerializedName("gbn")
    Gbn("gbn");

    fun getUnit(): String = unit

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MonetaryUnit> {
        override fun createFromParcel(parcel: Parcel): MonetaryUnit = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<MonetaryUnit?> = arrayOfNulls(size)
    }
}
