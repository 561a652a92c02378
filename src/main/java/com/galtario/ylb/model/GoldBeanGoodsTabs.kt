/*
 * Parcels one tab's filter as six values, three nullable Ints and three strings, which the CREATOR
 * companion reads back in the written order. The Ints go through writeValue and readValue so that
 * a null survives. The price bounds go as plain strings, which Parcel already carries as null.
 */
package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One category tab of the gold-bean goods: its title and the goods filter it applies.
 */
data class GoldBeanGoodsTabs(
    val cateOne: Int?,
    val cateTwoName: String,
    val zone: Int?,
    val priceType: Int?,
    val priceStart: String?,
    val priceEnd: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Written by position; createFromParcel reads in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeValue(cateOne)
            writeString(cateTwoName)
            writeValue(zone)
            writeValue(priceType)
            writeString(priceStart)
            writeString(priceEnd)
        }
    }

    companion object CREATOR : Parcelable.Creator<GoldBeanGoodsTabs> {
        override fun createFromParcel(source: Parcel): GoldBeanGoodsTabs {
            // The Integer class loader is handed to readValue, and each result is cast with as
            // Int?, so a null that was written reads back as null. cateTwoName is read with !!,
            // which matches its non-null property.
            val loader = Int::class.javaObjectType.classLoader
            return GoldBeanGoodsTabs(
                cateOne = source.readValue(loader) as Int?,
                cateTwoName = source.readString()!!,
                zone = source.readValue(loader) as Int?,
                priceType = source.readValue(loader) as Int?,
                priceStart = source.readString(),
                priceEnd = source.readString(),
            )
        }

        override fun newArray(size: Int): Array<GoldBeanGoodsTabs?> = arrayOfNulls(size)
    }
}
