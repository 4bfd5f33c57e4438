package se.evtanor.vcc.servicebooking.usecase.features

/**
 * Whether digital service booking is available.
 */
fun interface DigitalServiceBookingUseCase {
    operator fun invoke(): Boolean

    companion object Builder
}
