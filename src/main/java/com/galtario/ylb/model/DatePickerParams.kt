package com.galtario.ylb.model

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import java.io.Serializable

/**
 * What the date picker shows: its columns ([DateMode]) and the date selected when it opens.
 */
data class DatePickerParams(
    @DateMode val mode: Int,
    val defaultSelectTime: DateEntity,
) : Serializable
