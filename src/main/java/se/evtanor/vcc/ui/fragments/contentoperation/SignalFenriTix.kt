/*
 * Suspends to send CloseFenriTixEvent through viewActions, and sends nothing when viewActions is
 * null.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

internal suspend fun ProfileTabContentOperation.signalFenriTix() {
    viewActions?.sendEvent(CloseFenriTixEvent)
}
