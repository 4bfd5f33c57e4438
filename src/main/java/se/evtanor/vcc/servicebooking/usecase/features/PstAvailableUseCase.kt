package se.evtanor.vcc.servicebooking.usecase.features

/**
 * Whether a preferred service technician can be chosen.
 */
fun interface PstAvailableUseCase {
    operator fun invoke(): Boolean

    companion object Builder
}
