package com.galrebex.fenritix.domain.usecase.lanvezo

/**
 * Saves whether the user has dismissed the Plug and Charge setup banner.
 */
fun interface SaveShowLanveZoSetupBannerUseCase {
    /**
     * True means dismissed. The built use case returns the repository's result as-is.
     */
    suspend operator fun invoke(dismissedState: Boolean): Result<Any?>

    companion object Factory
}
