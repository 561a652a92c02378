/*
 * The five tabs are singleton objects. Parceling writes the status and the title, and the Creator
 * maps the status back to the existing object instead of building a new one. The title is read
 * only to move past it.
 */
package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One tab of the order list: the order status it filters on and its title.
 */
sealed class AlibabaOrderTab(val status: Int, val text: String) : Parcelable {
    object All : AlibabaOrderTab(0, "全部")
    object Pending : AlibabaOrderTab(1, "待发货")
    object Shipped : AlibabaOrderTab(2, "待收货")
    object Received : AlibabaOrderTab(3, "已收货")
    object Success : AlibabaOrderTab(4, "已完成")

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(status)
        out.writeString(text)
    }

    class Creator : Parcelable.Creator<AlibabaOrderTab> {
        override fun createFromParcel(parcel: Parcel): AlibabaOrderTab {
            val status = parcel.readInt()
            parcel.readString()
            // first throws NoSuchElementException when the parcel holds a status that no tab has,
            // for example 5.
            return listOf(All, Pending, Shipped, Received, Success).first { it.status == status }
        }

        override fun newArray(size: Int): Array<AlibabaOrderTab?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlibabaOrderTab> = Creator()
    }
}
