/*
 * Carries the order page's arguments through a Parcel by flattening the nested SpecItem into nine
 * fields, written between count and businessId. The Creator rebuilds SpecItem from those nine
 * reads, so its constructor arguments must follow the write order. The boolean goes as 1 or 0. The
 * MonetaryUnit travels as its enum name and comes back through valueOf.
 */
package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable
import com.galtario.ylb.model.alibaba.SpecItem
import com.galtario.ylb.model.tiktok.MonetaryUnit

/** What the goods detail page hands to the order page: the chosen spec and how it is bought. */
data class AlibabaOrderDetailParams(
    val count: String,
    val specItem: SpecItem,
    val businessId: Long,
    val changeCountBtnDisable: Boolean,
    val assistSn: String,
    val buyBtn: String,
    val isGroupBuying: Int,
    val priceType: MonetaryUnit,
    val goodsName: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(count)
        // These nine SpecItem values are read back as three strings, an int, four strings and an
        // int. This write sequence and that read sequence must stay in step, or the values land in
        // the wrong fields or the read types mismatch.
        out.writeString(specItem.specKey)
        out.writeString(specItem.specTitle)
        out.writeString(specItem.specImg)
        out.writeInt(specItem.stock)
        out.writeString(specItem.price)
        out.writeString(specItem.goldPrice)
        out.writeString(specItem.rpkPrice)
        out.writeString(specItem.gbnPrice)
        out.writeInt(specItem.count)
        out.writeLong(businessId)
        out.writeInt(if (changeCountBtnDisable) 1 else 0)
        out.writeString(assistSn)
        out.writeString(buyBtn)
        out.writeInt(isGroupBuying)
        // MonetaryUnit.valueOf throws IllegalArgumentException on a name that has no matching
        // constant.
        out.writeString(priceType.name)
        out.writeString(goodsName)
    }

    class Creator : Parcelable.Creator<AlibabaOrderDetailParams> {
        override fun createFromParcel(parcel: Parcel): AlibabaOrderDetailParams = AlibabaOrderDetailParams(
            parcel.readString()!!,
            SpecItem(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readInt()
            ),
            parcel.readLong(), parcel.readInt() != 0, parcel.readString()!!, parcel.readString()!!,
            parcel.readInt(), MonetaryUnit.valueOf(parcel.readString()!!), parcel.readString()!!
        )

        override fun newArray(size: Int): Array<AlibabaOrderDetailParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlibabaOrderDetailParams> = Creator()
    }
}
