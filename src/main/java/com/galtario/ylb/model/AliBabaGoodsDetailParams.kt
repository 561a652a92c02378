package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Arguments of the goods detail page: the goods and its business, the shop it was opened from
 * (if any), the goods sign and the feed it was opened from (0 when none).
 */
data class AliBabaGoodsDetailParams(
    val productId: Long,
    val businessId: Long,
    val shopId: Long? = null,
    val goodsSign: String = "",
    val feedId: Int = 0
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Write order must match the read order in createFromParcel; a null shopId is written as a
     * 0/1 flag before the value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(productId)
        out.writeLong(businessId)
        out.writeInt(if (shopId == null) 0 else 1)
        shopId?.let { out.writeLong(it) }
        out.writeString(goodsSign)
        out.writeInt(feedId)
    }

    class Creator : Parcelable.Creator<AliBabaGoodsDetailParams> {
        override fun createFromParcel(parcel: Parcel): AliBabaGoodsDetailParams =
            AliBabaGoodsDetailParams(
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt()
            )

        override fun newArray(size: Int): Array<AliBabaGoodsDetailParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AliBabaGoodsDetailParams> = Creator()
    }
}
