/*
 * Lists the states the verify screen can be set to; the orchestrator moves between Loading,
 * Verified, NotConnected and Dismissed.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.verify

sealed class NonConnectedVerifyEvent {
    object Initial : NonConnectedVerifyEvent()
    object Verified : NonConnectedVerifyEvent()
    object NotConnected : NonConnectedVerifyEvent()
    object Dismissed : NonConnectedVerifyEvent()
    object Loading : NonConnectedVerifyEvent()
}
