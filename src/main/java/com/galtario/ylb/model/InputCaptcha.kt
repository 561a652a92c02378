package com.galtario.ylb.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The image captcha the user answered: its key and the typed code. Parcelable because the captcha
 * dialogs hand it back as their result.
 */
data class InputCaptcha(
    val captKey: String,
    val captCode: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(captKey)
        dest.writeString(captCode)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InputCaptcha> {
            override fun createFromParcel(source: Parcel): InputCaptcha =
                InputCaptcha(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int): Array<InputCaptcha?> = arrayOfNulls(size)
        }
    }
}
