/*
 * Holds an optional address, coordinates, accuracy and update time; every field defaults to null.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class Location(
        val address: String? = null,
        val latitude: Double? = null,
        val longitude: Double? = null,
        val accuracy: Float? = null,
        val updatedAt: String? = null)
