package se.evtanor.vcc.servicebooking.usecase.features

/**
 * The web booking URL from the web booking flag; a failure when the flag gives none.
 */
interface WebBookingFlagUseCase {
    fun fetchWebBookingUrl(): Result<String>

    companion object Builder
}
