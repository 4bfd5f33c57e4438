/*
 * Three boolean service booking switches, each false unless the caller sets it.
 */
package app.maintenance.model

data class ServiceBookingEnablers(
    val supportsServiceHistory: Boolean = false,
    val isDigitalServiceBookingAvailable: Boolean = false,
    val isDigitalServiceUnderMaintenance: Boolean = false
)
