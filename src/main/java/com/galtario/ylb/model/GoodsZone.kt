/*
 * Enumerates goods zones, each with an integer entrance code, and parcels them by constant name.
 * Entrance codes jump from 9 to 11.
 */
package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable

enum class GoodsZone(val entrance: Int) : Parcelable {
    CoinGoods(1),
    Assistance(2),
    HighBenefits(3), //超值推荐
    BrandedProducts(4), //品牌精选
    SignIn(5),
    GoldBeanGoods(6),
    CheapGoods(7),
    Activity(8),
    TimeSale(9),
    GroupBuying(11),
    HomeGoods(12); //首页精选

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the constant name rather than the entrance, so Creator rebuilds it with valueOf.
        // An unknown name throws.
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<GoodsZone> {
        override fun createFromParcel(parcel: Parcel): GoodsZone {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GoodsZone?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsZone> = Creator()

        /**
         * Linear search by entrance code that returns null when nothing matches. For example, 10
         * gives null and 12 gives HomeGoods.
         */
        fun keyOfOrNull(zone: Int): GoodsZone? {
            return values().firstOrNull { it.entrance == zone }
        }
    }
}
