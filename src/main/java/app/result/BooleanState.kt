/*
 * Carries a yes/no value through a Parcel as a single int.
 */
package app.result

import android.os.Parcel
import android.os.Parcelable

/**
 * A yes/no result posted by a dialog to its caller.
 */
data class BooleanState(val value: Boolean) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Written as 1 or 0, and createFromParcel reads any nonzero int as true.
        out.writeInt(if (value) 1 else 0)
    }

    class Creator : Parcelable.Creator<BooleanState> {
        override fun createFromParcel(parcel: Parcel): BooleanState = BooleanState(parcel.readInt() != 0)

        override fun newArray(size: Int): Array<BooleanState?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BooleanState> = Creator()
    }
}
