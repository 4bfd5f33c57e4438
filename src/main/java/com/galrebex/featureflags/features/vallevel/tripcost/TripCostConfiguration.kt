/*
 * Wraps the list of date ranges as one serializable configuration object that @Keep protects from
 * shrinking.
 */
package com.galrebex.featureflags.features.vallevel.tripcost

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TripCostConfiguration(
    val dateRanges: List<DateRange>
)
