/*
 * Holds one trip record for kotlinx.serialization; name, routeDetails and userNotes accept null,
 * while the other fields do not.
 */
package com.galrebex.vallevel.data.entity.wireless

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TripWirelessDto(
    val category: String,
    val id: Int,
    val name: String?,
    val routeDetails: RouteDetailsWirelessDto?,
    val trip: String,
    val tripDetails: List<TripDetailWirelessDto>,
    val userNotes: String?
)
