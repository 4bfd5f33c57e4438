package se.evtanor.vcc.servicebooking.usecase.features

/**
 * The feedback email text shown after a booking is created.
 */
fun interface BookingCreationFeedbackEmailUseCase {
    operator fun invoke(): String

    companion object Builder
}
