package se.evtanor.vcc.carsharing.ui.fragments.guest.guestcarview

import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VOCLatLng

/**
 * The guest's active-booking screen as GuestCarViewPresenter drives it: the car pin and camera, the
 * action buttons, the toolbar, and the screens opened from it.
 */
interface ConnectChargingCardNavigation {
    fun setRightActionVisible(isVisible: Boolean)

    fun clearPerformingAction()

    fun updateMapCamera()

    fun updateCarPin(carLocation: VOCLatLng)

    fun openHeaterFragment()

    fun updateToolbarTitle()

    fun openUnlockAuthentication()

    fun onEngineStatusChanged(engineRunning: Boolean)

    fun onLockClicked()

    fun openEndBookingFragment()

    fun updateFooterUpperText()
}
