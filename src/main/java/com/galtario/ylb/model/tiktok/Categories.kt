/*
 * A category tree node that can be parcelled with its whole subtree. writeToParcel writes id,
 * parentId, name, icon and then the children through writeTypedList. createFromParcel reads them
 * in the same order and rebuilds the children with createTypedArrayList and the same CREATOR, so
 * nesting recurses to any depth.
 */
package com.galtario.ylb.model.tiktok

import android.os.Parcel
import android.os.Parcelable

/**
 * 商品分类
 */
data class Categories(
    val id: Int,
    val parentId: Int,
    val name: String,
    val icon: String,
    val children: List<Categories>?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(parentId)
        out.writeString(name)
        out.writeString(icon)
        // A null children list is written as a null marker and read back as null.
        out.writeTypedList(children)
    }

    class Creator : Parcelable.Creator<Categories> {
        override fun createFromParcel(parcel: Parcel): Categories {
            return Categories(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createTypedArrayList(CREATOR)
            )
        }

        override fun newArray(size: Int): Array<Categories?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Categories> = Creator()
    }
}
