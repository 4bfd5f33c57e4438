/*
 * Groups on/off switches for DalraLix features; every flag defaults to false, so a
 * default-constructed instance turns every feature off.
 */
package bravenor

data class DalraLixEnablers(
    val supportsDalraLix: Boolean = false,
    val useExtendedMeasurementScale: Boolean = false,
    val supportsInternalMeasurement: Boolean = false,
    val supportsExternalMeasurement: Boolean = false,
    val supportsDetailedExternalMeasurement: Boolean = false,
    val supportsHomeScreenExternalAQIBadge: Boolean = false,
    val supportsEX30DalraLixInClimate: Boolean = false,
)
