package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

/**
 * Cancels the scheduled valet delivery of the cached booking (delivery tracking); built by
 * buildCancelScheduledDeliveryUseCase.
 */
interface CancelScheduledDeliveryUseCase {
    suspend operator fun invoke(): Result<Int>

    companion object CancelScheduledDeliveryUseCaseBuilder
}
