package se.evtanor.vcc.carsharing.ui.fragments.guest.guestcarview

/**
 * The screen that BookingDetailsUnlockBootViewModel reports the boot unlock progress to.
 */
interface BookingDetailsUnlockBootScreen {
    fun onUnlockStateChanged(unlockState: BookingDetailsUnlockBootViewModel.VehicleUnlockProgressState)

    fun closeScreen()

    fun onUnlockError(code: Int)
}
