/*
 * Cancels the valet delivery of a Luxe Booking; success carries an Int.
 */
package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.domain.model.Booking

interface CancelValetDeliveryUseCase {
    suspend operator fun invoke(luxeAppointment: Booking): Result<Int>

    companion object
}
