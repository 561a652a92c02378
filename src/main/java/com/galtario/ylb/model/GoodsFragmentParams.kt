/*
 * Holds a category, an optional keyword, a zone and a business id for the goods fragment, and
 * implements Parcelable by hand. SerializedName maps three fields to snake_case keys for Gson.
 * writeToParcel and Creator must keep the same field order.
 */
package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * zone defaults to the CoinGoods entrance as text, which is "1".
 */
data class GoodsFragmentParams(
    @SerializedName("cate_one") val cateOne: Int,
    @SerializedName("key_word") val keyWord: String?,
    val zone: String = GoodsZone.CoinGoods.entrance.toString(),
    @SerializedName("business_id") val businessId: Long,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(cateOne)
        out.writeString(keyWord)
        out.writeString(zone)
        out.writeLong(businessId)
    }

    class Creator : Parcelable.Creator<GoodsFragmentParams> {
        override fun createFromParcel(parcel: Parcel): GoodsFragmentParams {
            // The read order mirrors writeToParcel. The !! on zone holds because zone is non-null,
            // so it is never written as null.
            return GoodsFragmentParams(parcel.readInt(), parcel.readString(), parcel.readString()!!, parcel.readLong())
        }

        override fun newArray(size: Int): Array<GoodsFragmentParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsFragmentParams> = Creator()
    }
}
