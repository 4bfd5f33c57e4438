/*
 * Holds diesel and gasoline figures for one date span, with each boundary stored both as a String
 * and as a Long.
 */
package com.galrebex.featureflags.features.vallevel.tripcost

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DateRange(
    val diesel: Double,
    val endDate: String,
    val endDateInterval: Long,
    val gasoline: Double,
    val startDate: String,
    val startDateInterval: Long
)
