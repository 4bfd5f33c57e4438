/*
 * Serializable record linking a driver to a dealership time slot; decoding requires only id.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * typename reads the __typename key; state and timestamps stay raw strings, unparsed.
 */
@Serializable
data class DriverDealershipTimeSlotAssignmentSource(
    @SerialName("__typename")
    val typename: String = "",
    val id: Long,
    val driverId: Long? = null,
    val driver: UserSource? = null,
    val dealershipTimeSlotId: Long? = null,
    val state: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
)
