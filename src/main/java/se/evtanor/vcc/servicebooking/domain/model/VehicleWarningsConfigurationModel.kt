/*
 * Feature switches for vehicle warnings; every flag defaults to false, so a no-argument instance
 * turns everything off.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class VehicleWarningsConfigurationModel(
    val supportsManual: Boolean = false,
    val supportsManualSearch: Boolean = false,
    val supportsManualSearchForWarnings: Boolean = false,
    val supportVocChina: Boolean = false,
    val supportsServiceHistory: Boolean = false
)
