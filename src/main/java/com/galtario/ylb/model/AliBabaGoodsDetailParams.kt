/*
 * Parcels the goods detail arguments in a fixed order: product id, business id, the optional shop
 * id, goods sign, then feed id. The Creator reads them back in that same order. shopId goes
 * through writeValue and readValue so that a null is kept. goodsSign is read with !!, which
 * matches its non-null property. The CREATOR field exposes the Creator to Android.
 */
package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable

/** Opens one Alibaba product of a business on the goods detail page. */
data class AliBabaGoodsDetailParams(
    val productId: Long,
    val businessId: Long,
    val shopId: Long? = null,
    val goodsSign: String = "",
    val feedId: Int = 0,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(productId)
        out.writeLong(businessId)
        out.writeValue(shopId)
        out.writeString(goodsSign)
        out.writeInt(feedId)
    }

    class Creator : Parcelable.Creator<AliBabaGoodsDetailParams> {
        override fun createFromParcel(parcel: Parcel): AliBabaGoodsDetailParams = AliBabaGoodsDetailParams(
            parcel.readLong(), parcel.readLong(), parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readString()!!, parcel.readInt()
        )

        override fun newArray(size: Int): Array<AliBabaGoodsDetailParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AliBabaGoodsDetailParams> = Creator()
    }
}
