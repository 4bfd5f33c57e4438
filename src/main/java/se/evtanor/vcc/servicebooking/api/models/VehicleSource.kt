/*
 * Vehicle record whose only required field is the id; every other field is nullable and defaults
 * to null, so a partial record can be built from whichever values are known.
 */
package se.evtanor.vcc.servicebooking.api.models

/**
 * Latest odometer and fuel readings are nested objects rather than flat fields, and both
 * timestamps are kept as unparsed strings.
 */
data class VehicleSource(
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
