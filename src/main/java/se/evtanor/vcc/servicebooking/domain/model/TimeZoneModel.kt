/*
 * Describes a time zone; every field is nullable, so any may be absent.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class TimeZoneModel(
        val id: String?,
        val baseUtcOffset: String?,
        val displayName: String?,
        val tzdbName: String?
)
