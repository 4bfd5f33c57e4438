package se.evtanor.vcc.servicebooking.api.models

/**
 * Object containing information about the latest odometer reading for the vehicle.
 *
 * @param id Unique identifier of the latest odometer reading.
 * @param vehicleId ID of the vehicle.
 * @param value Value of the odometer reading.
 * @param unit Unit of the odometer reading.
 * @param takenById ID of the actor that took the latest reading.
 * @param takenByType Type of the actor that took the latest reading.
 * @param createdAt Timestamp for when this entity was created.
 * @param updatedAt Timestamp for when this entity was last updated.
 *
 */

data class LatestOdometerReadingSource(
    val id: Long,
    val vehicleId: Long? = null,
    val value: Long? = null,
    val unit: String? = null,
    val takenById: Long? = null,
    val takenByType: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
