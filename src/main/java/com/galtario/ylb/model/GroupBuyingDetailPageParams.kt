/*
 * Carries three long ids across Android components by Parcel; writeToParcel and the nested Creator
 * must handle the fields in the same order.
 */
package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable

/**
 * goodsId and groupBuyingId default to 0 when only businessId is given.
 */
data class GroupBuyingDetailPageParams(val businessId: Long, val goodsId: Long = 0, val groupBuyingId: Long = 0) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(businessId)
        out.writeLong(goodsId)
        out.writeLong(groupBuyingId)
    }

    class Creator : Parcelable.Creator<GroupBuyingDetailPageParams> {
        /**
         * Reads the longs in the order writeToParcel wrote them, so reordering either side would
         * silently swap ids.
         */
        override fun createFromParcel(parcel: Parcel): GroupBuyingDetailPageParams =
                GroupBuyingDetailPageParams(parcel.readLong(), parcel.readLong(), parcel.readLong())

        override fun newArray(size: Int): Array<GroupBuyingDetailPageParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupBuyingDetailPageParams> = Creator()
    }
}
