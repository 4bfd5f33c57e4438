package se.evtanor.vcc.servicebooking.usecase.features

/**
 * Whether prices carry the price disclaimer.
 */
fun interface DisplayPriceDisclaimerUseCase {
    operator fun invoke(): Boolean

    companion object Builder
}
