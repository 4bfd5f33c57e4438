package se.evtanor.vcc.servicebooking.usecase.features

/**
 * Whether the service booking unavailable flag is on.
 */
fun interface ServiceBookingUnavailableUseCase {
    operator fun invoke(): Boolean

    companion object Builder
}
