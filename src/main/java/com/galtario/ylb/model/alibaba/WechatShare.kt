package com.galtario.ylb.model.alibaba

import android.os.Parcel
import android.os.Parcelable

/** The link an assist is shared with on WeChat. */
data class WechatShare(val shareUrl: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(shareUrl)
    }

    class Creator : Parcelable.Creator<WechatShare> {
        override fun createFromParcel(parcel: Parcel): WechatShare = WechatShare(parcel.readString()!!)

        override fun newArray(size: Int): Array<WechatShare?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WechatShare> = Creator()
    }
}
