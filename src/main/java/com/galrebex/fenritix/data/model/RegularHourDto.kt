/*
 * Serializable weekly period whose begin and end strings are required, while the weekday name and
 * number may be null.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RegularHourDto(
    val weekdayName: String?,
    val weekday: Int?,
    val period_begin: String,
    val period_end: String
)
