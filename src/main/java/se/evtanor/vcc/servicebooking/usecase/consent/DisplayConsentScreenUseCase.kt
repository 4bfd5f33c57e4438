package se.evtanor.vcc.servicebooking.usecase.consent

/**
 * Checks whether the consent screen must be shown before the user goes on.
 */
fun interface DisplayConsentScreenUseCase {
    /**
     * @param onConsentScreenRequired invoked with true when the consent screen is to be shown.
     */
    fun execute(onConsentScreenRequired: (Boolean) -> Unit)

    /**
     * The companion that the build extension is declared on.
     */
    companion object Builder
}
