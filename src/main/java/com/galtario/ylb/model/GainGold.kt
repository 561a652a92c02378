package com.galtario.ylb.model

/**
 * The sign-in calendar, one entry a day.
 */
data class GainGold(val list: List<Gain>?, val isShowPopup: Int = 0)
