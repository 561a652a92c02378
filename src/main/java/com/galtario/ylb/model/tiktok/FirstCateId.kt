/*
 * Carries one first-level category id and name across Parcels. writeToParcel writes the long and
 * then the string, and Creator reads them back in that same order, so the two sides must change
 * together.
 */
package com.galtario.ylb.model.tiktok

import android.os.Parcel
import android.os.Parcelable

/**
 * 抖音一级分类
 */
data class FirstCateId(
    val value: Long,
    val name: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(value)
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<FirstCateId> {
        override fun createFromParcel(parcel: Parcel): FirstCateId {
            // The !! check throws if a null string is read back.
            return FirstCateId(parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FirstCateId?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FirstCateId> = Creator()
    }
}
