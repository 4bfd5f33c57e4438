/*
 * Holds time zone identifiers and offset text, all nullable strings.
 */
package booking.model

data class TimeZoneModel(
    val id: String?,
    val baseUtcOffset: String?,
    val displayName: String?,
    val tzdbName: String?
)
