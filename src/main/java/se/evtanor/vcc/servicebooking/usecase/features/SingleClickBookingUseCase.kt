package se.evtanor.vcc.servicebooking.usecase.features

/**
 * Whether single-click booking is on.
 */
fun interface SingleClickBookingUseCase {
    operator fun invoke(): Boolean

    companion object Builder
}
