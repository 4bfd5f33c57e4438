package se.evtanor.vcc.carsharing.ui.fragments.guest.guestcarview

/**
 * Receives the outcome of the unlock authentication that CarSharingUnlockAuthenticationFragment asks for.
 */
interface UnlockDelegate {
    fun onUnlockResult(success: Boolean)
}
