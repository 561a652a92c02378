/*
 * Passed between components as a Parcelable. writeToParcel writes the four strings in constructor
 * order, and the nested Creator reads them back the same way. The @JvmField CREATOR field exposes
 * that Creator where Android looks for a static CREATOR.
 */
package com.galtario.ylb.model.alibaba

import android.os.Parcel
import android.os.Parcelable

/** An assist shared on WeChat: its link and the goods shown on the share card. */
data class WechatShare(
    val shareUrl: String,
    val goodsTitle: String,
    val goodsSpec: String,
    val goodsImg: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(shareUrl)
        out.writeString(goodsTitle)
        out.writeString(goodsSpec)
        out.writeString(goodsImg)
    }

    class Creator : Parcelable.Creator<WechatShare> {
        override fun createFromParcel(parcel: Parcel): WechatShare =
                WechatShare(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<WechatShare?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WechatShare> = Creator()
    }
}
