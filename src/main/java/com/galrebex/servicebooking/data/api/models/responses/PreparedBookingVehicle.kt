/*
 * Decodes a vehicle record with kotlinx.serialization; brand and typeName have no getters, so
 * callers can read only the VIN and license plate.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PreparedBookingVehicle(
    @SerialName("__typename")
    private val typeName: String?,
    @SerialName("VIN")
    private val vin: String,
    private val brand: String,
    private val licensePlate: String
) {
    fun getLicensePlate(): String = licensePlate

    fun getVin(): String = vin
}
