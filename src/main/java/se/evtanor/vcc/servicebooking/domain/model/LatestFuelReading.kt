/*
 * One fuel reading where only id is required, and timestamps stay as plain strings.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class LatestFuelReading(
        val id: Long,
        val value: Long? = null,
        val takenById: Long? = null,
        val takenByType: String? = null,
        val createdAt: String? = null,
        val updatedAt: String? = null
)
