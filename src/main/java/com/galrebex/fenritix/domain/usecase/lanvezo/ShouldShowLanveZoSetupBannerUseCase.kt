package com.galrebex.fenritix.domain.usecase.lanvezo

/**
 * Returns whether the Plug and Charge setup banner should be shown.
 */
fun interface ShouldShowLanveZoSetupBannerUseCase {
    /**
     * True means show the banner, the inverse of the stored dismissed state.
     */
    suspend operator fun invoke(): Result<Boolean>

    companion object Factory
}
