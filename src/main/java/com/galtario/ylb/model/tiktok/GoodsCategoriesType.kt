/*
 * Parcels each constant by its name and rebuilds it with valueOf, so the writer and the reader
 * must agree on constant names. The type number itself is never written to the parcel.
 */
package com.galtario.ylb.model.tiktok

import android.os.Parcel
import android.os.Parcelable

/**
 * Which category tree is asked for: the home page's or a shop's.
 */
enum class GoodsCategoriesType(val type: Int) : Parcelable {
    Home(1),
    Shop(2);

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<GoodsCategoriesType> {
        override fun createFromParcel(parcel: Parcel): GoodsCategoriesType {
            // valueOf throws IllegalArgumentException on a name that matches no constant.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GoodsCategoriesType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsCategoriesType> = Creator()
    }
}
