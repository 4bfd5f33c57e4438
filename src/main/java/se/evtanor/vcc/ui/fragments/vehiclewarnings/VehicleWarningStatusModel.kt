/*
 * Pairs a warning's type with its severity; equality compares both fields.
 */
package se.evtanor.vcc.ui.fragments.vehiclewarnings

data class VehicleWarningStatusModel(
    val type: VehicleWarningType,
    val status: Status
)
