/*
 * Suspends to send CloseUsCbvVehicleEvent through viewActions, and returns null, sending nothing,
 * when viewActions is null.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

internal suspend fun ProfileTabContentOperation.signalIsUsCbvVehicle(): Unit? =
    viewActions?.sendEvent(CloseUsCbvVehicleEvent)
