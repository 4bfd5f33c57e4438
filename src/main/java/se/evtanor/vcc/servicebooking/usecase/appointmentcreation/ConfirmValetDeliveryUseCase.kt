package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import se.evtanor.vcc.servicebooking.domain.model.Booking

/**
 * Confirms the delivery of a valet booking at the selected time slot and returns the updated
 * booking (built by buildConfirmValetDeliveryUseCase).
 */
interface ConfirmValetDeliveryUseCase {
    suspend operator fun invoke(): Result<Booking>

    object ConfirmValetDeliveryUseCaseBuilder
}
