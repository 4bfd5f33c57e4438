package se.evtanor.vcc.servicebooking.utils

/**
 * Booking-flow state that navigation reads: whether the selected vehicle is excluded from booking
 * (its setter's only caller, the older ConfigureServiceBookingUseCaseImpl, is left out), whether a cancellation was performed (MainActivityViewModel)
 * and whether only drop-off time slots apply (set through AppointmentCreationState, read when booking).
 */
class NavigationHelper {

    private var vehicleExcluded = false
    private var cancellationPerformed = false
    private var enabled = false

    fun setVehicleExcluded(excluded: Boolean) {
        vehicleExcluded = excluded
    }

    /** An excluded vehicle's flow starts at the dealer screens, so there is nothing to go back to. */
    fun canNavigateBack(): Boolean = !vehicleExcluded

    fun isMenuAvailable(): Boolean = !vehicleExcluded

    fun setCancellationPerformed(performed: Boolean) {
        cancellationPerformed = performed
    }

    fun isCancellationPerformed(): Boolean = cancellationPerformed

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    fun isEnabled(): Boolean = enabled
}

object NavigationHelperFactory {
    fun create(): NavigationHelper = NavigationHelper()
}
