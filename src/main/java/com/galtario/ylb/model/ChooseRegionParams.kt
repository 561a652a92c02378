package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Arguments of the region chooser: the address chosen so far (null for none) and the deepest
 * level the user has to pick.
 */
data class ChooseRegionParams(
    val address: Address?,
    val endCityLevel: CityLevel = CityLevel.District,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(address, flags)
        out.writeInt(endCityLevel.level)
    }

    class Creator : Parcelable.Creator<ChooseRegionParams> {
        override fun createFromParcel(parcel: Parcel): ChooseRegionParams {
            // Read order mirrors writeToParcel: address, then the level.
            return ChooseRegionParams(
                parcel.readParcelable<Address>(ChooseRegionParams::class.java.classLoader),
                CityLevel.valueOf(parcel.readInt()),
            )
        }

        override fun newArray(size: Int): Array<ChooseRegionParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChooseRegionParams> = Creator()
    }
}
