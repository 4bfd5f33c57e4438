/*
 * Serializable wrapper for a list of trips, which, unlike the waypoints list, may be null.
 */
package com.galrebex.vallevel.data.entity.c3

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class TripsC3Dto(
    val trips: List<TripC3Dto>?,
)
