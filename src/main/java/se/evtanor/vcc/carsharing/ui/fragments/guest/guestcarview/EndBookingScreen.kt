package se.evtanor.vcc.carsharing.ui.fragments.guest.guestcarview

/**
 * The return-vehicle screen as EndBookingViewModel drives it.
 */
interface EndBookingScreen {
    fun onContinueUsing()

    fun screenName(): String
}
