package se.evtanor.vcc.servicebooking.usecase.features

/**
 * Whether feedback is asked for after a booking is created.
 */
fun interface BookingCreationFeedbackEnabledUseCase {
    operator fun invoke(): Boolean

    companion object Builder
}
