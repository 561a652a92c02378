/*
 * Describes a shop city whose id may be null, and makes it Parcelable. Two shared placeholder
 * instances stand for a city that is not yet known, and isEmpty and isNotEmpty test against both.
 */
package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 商家城市
 */
data class ShopCity(
    val cityId: Long?,
    val cityName: String
) : Parcelable {

    fun isEmpty(): Boolean {
        // Data-class equality means any city with a null id and a placeholder's name also counts
        // as empty.
        return this == empty || this == location
    }

    fun isNotEmpty(): Boolean {
        return this != empty && this != location
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue keeps a null cityId, and createFromParcel must read the fields back in this
        // same order.
        dest.writeValue(cityId)
        dest.writeString(cityName)
    }

    companion object {
        val empty = ShopCity(null, "请稍候")
        val location = ShopCity(null, "正在定位中")

        @JvmField
        val CREATOR = object : Parcelable.Creator<ShopCity> {
            override fun createFromParcel(source: Parcel): ShopCity =
                ShopCity(source.readValue(Long::class.javaObjectType.classLoader) as Long?, source.readString()!!)

            override fun newArray(size: Int): Array<ShopCity?> = arrayOfNulls(size)
        }
    }
}
