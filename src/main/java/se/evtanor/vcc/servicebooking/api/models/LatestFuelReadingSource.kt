package se.evtanor.vcc.servicebooking.api.models

/**
 * Object that holds information about the latest fuel level reading.
 *
 * @param id Unique identifier for the latest reading.
 * @param value Value of the latest reading.
 * @param takenById Description of the unique identifier of the actor that took the latest reading.
 * @param takenByType Description of the actor type that took the latest reading.
 * @param createdAt Description of when this entity was created.
 * @param updatedAt Description of when this entity was last updated.
 */
data class LatestFuelReadingSource(
    val id: Long,
    val value: Long? = null,
    val takenById: Long? = null,
    val takenByType: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
