/*
 * A closed set of two singleton failures that vehicle removal can report, so callers branch with
 * type checks.
 */
package se.evtanor.vcc.ui.fragments.postlogin.carmanagement

sealed class RemoveNonConnectedVehicleError : Throwable() {
    object VehicleSelectionError : RemoveNonConnectedVehicleError()

    object NonConnectedVehicleDeletionError : RemoveNonConnectedVehicleError()
}
