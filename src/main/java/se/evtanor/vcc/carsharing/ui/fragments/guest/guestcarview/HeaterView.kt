package se.evtanor.vcc.carsharing.ui.fragments.guest.guestcarview

/**
 * The heater screen as BookingDetailsHeaterViewModel drives it.
 */
internal interface HeaterView {
    fun updateUi()

    fun setStartStopEnabled(enabled: Boolean)

    fun onHeaterError(operation: BookingDetailsHeaterViewModel.Operation, code: Int)
}
