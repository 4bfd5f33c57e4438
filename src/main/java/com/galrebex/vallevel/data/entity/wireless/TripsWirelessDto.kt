/*
 * Wraps a list of trip records, serialized under a single trips key.
 */
package com.galrebex.vallevel.data.entity.wireless

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TripsWirelessDto (
    val trips: List<TripWirelessDto>
)
