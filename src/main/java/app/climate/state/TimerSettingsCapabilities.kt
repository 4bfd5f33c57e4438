package app.climate.state

/**
 * Timer settings capabilities.
 * Tells whether compartment temperature settings are supported and whether timer settings are available.
 */
data class TimerSettingsCapabilities(
    val supportsCompartmentTemperatureSettings: Boolean,
    val isAvailable: Boolean
)
