package guestmode

import app.session.AppModeFlowSupplier
import car.mode.GuestMode

/**
 * Tells whether the app runs in guest mode, read from the current app mode on each call.
 */
class GuestModeRepository(private val appMode: AppModeFlowSupplier) {

    fun isGuest(): Boolean = appMode().value is GuestMode
}
