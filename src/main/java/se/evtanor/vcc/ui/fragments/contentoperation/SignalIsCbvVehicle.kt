/*
 * Suspends to send CloseCbvVehicleEvent through viewActions, and returns null, sending nothing,
 * when viewActions is null.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

internal suspend fun ProfileTabContentOperation.signalIsCbvVehicle(): Unit? =
    viewActions?.sendEvent(CloseCbvVehicleEvent)
