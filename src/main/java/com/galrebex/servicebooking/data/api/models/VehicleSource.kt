/*
 * Holds one vehicle record decoded from the API's JSON, with its latest odometer and fuel readings
 * nested as their own source types.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id must be present when decoding; every other key may be missing and then becomes null, or
 * an empty string for the "__typename" key that maps to typename.
 */
@Serializable
data class VehicleSource(
    @SerialName("__typename") val typename: String = "",
    val id: Long,
    val vehicleId: Long? = null,
    val dealershipId: Long? = null,
    val vin: String? = null,
    val licensePlate: String? = null,
    val type: String? = null,
    val make: String? = null,
    val loanerState: String? = null,
    val model: String? = null,
    val drive: String? = null,
    val engine: String? = null,
    val trim: String? = null,
    val year: Int? = null,
    val baseColor: String? = null,
    val color: String? = null,
    val keyTagCode: String? = null,
    val transmission: String? = null,
    val photoUrl: String? = null,
    val latestOdometerReadingSource: LatestOdometerReadingSource? = null,
    val latestFuelReadingSource: LatestFuelReadingSource? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
)
