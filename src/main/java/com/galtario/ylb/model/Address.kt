/*
 * Carries one delivery address between screens as a Parcelable with explicit parceling.
 * writeToParcel and the CREATOR companion must agree field by field. The four nullable region ids
 * go through writeValue so that a null survives, and isDefault travels as an int. A field added to
 * the constructor must be written and read at the same position on both sides.
 */
package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A delivery address; the region ids are null until that level has been chosen.
 */
data class Address(
    val id: Long = 0,
    val realName: String = "",
    val phone: String = "",
    val provinceId: Long? = null,
    val province: String = "",
    val cityId: Long? = null,
    val city: String = "",
    val districtId: Long? = null,
    val district: String = "",
    val streetId: Long? = null,
    val street: String = "",
    val detail: String = "",
    val isDefault: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Written by position; createFromParcel reads in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(id)
            writeString(realName)
            writeString(phone)
            writeValue(provinceId)
            writeString(province)
            writeValue(cityId)
            writeString(city)
            writeValue(districtId)
            writeString(district)
            writeValue(streetId)
            writeString(street)
            writeString(detail)
            // Written as 1 or 0; createFromParcel treats only 1 as true.
            writeInt(if (isDefault) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(source: Parcel): Address {
            val loader = Long::class.javaObjectType.classLoader
            // The !! string reads match writeToParcel, where every string property is non-null. A
            // region id written as null reads back as null through the as Long? cast.
            return Address(
                id = source.readLong(),
                realName = source.readString()!!,
                phone = source.readString()!!,
                provinceId = source.readValue(loader) as Long?,
                province = source.readString()!!,
                cityId = source.readValue(loader) as Long?,
                city = source.readString()!!,
                districtId = source.readValue(loader) as Long?,
                district = source.readString()!!,
                streetId = source.readValue(loader) as Long?,
                street = source.readString()!!,
                detail = source.readString()!!,
                isDefault = source.readInt() == 1,
            )
        }

        override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
    }
}
