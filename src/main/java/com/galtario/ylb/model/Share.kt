package com.galtario.ylb.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 分享
 */
@Parcelize
data class Share(val link: String) : Parcelable
