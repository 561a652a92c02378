/*
 * Bundles a category type, nested fragment params and an optional shop name into one Parcelable.
 * writeToParcel and Creator read and write in the same fixed order, and the nested params are
 * stored inline.
 */
package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable

import com.galtario.ylb.model.tiktok.GoodsCategoriesType

data class GoodsPageParams(
    val type: GoodsCategoriesType,
    val goodsFragmentParams: GoodsFragmentParams,
    val shopName: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeParcelable stores the class name before the contents. It is read back with
        // readParcelable, and !! throws if null comes back.
        out.writeParcelable(type, flags)
        // The nested params are written inline with no class-name header. The read side must
        // therefore call GoodsFragmentParams.CREATOR directly at this same position.
        goodsFragmentParams.writeToParcel(out, flags)
        out.writeString(shopName)
    }

    class Creator : Parcelable.Creator<GoodsPageParams> {
        override fun createFromParcel(parcel: Parcel): GoodsPageParams {
            // Reads the type, then the fragment params, then the shop name, matching writeToParcel
            // exactly.
            return GoodsPageParams(
                parcel.readParcelable<GoodsCategoriesType>(GoodsPageParams::class.java.classLoader)!!,
                GoodsFragmentParams.CREATOR.createFromParcel(parcel),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<GoodsPageParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsPageParams> = Creator()
    }
}
