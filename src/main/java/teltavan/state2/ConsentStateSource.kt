package teltavan.state2

import booking.model.ServiceBookingAppointmentOverview
import kotlinx.coroutines.flow.Flow

/**
 * Source of the current appointment overview state.
 */
fun interface ConsentStateSource {
    /**
     * Retrieves a flow that emits the current state of an appointment overview.
     *
     * @return A flow of [ServiceBookingAppointmentOverview] representing the current appointment state,
     * or holding null while service booking is off.
     */
    operator fun invoke(): Flow<ServiceBookingAppointmentOverview?>

    /**
     * Empty companion serves as the receiver for extension factory functions on this interface.
     */
    companion object
}
