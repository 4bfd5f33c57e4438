package com.galrebex.fenritix.domain.usecase.lanvezo

import com.galrebex.fenritix.domain.repository.LanveZoRepository

/**
 * Calls the repository directly, so its failures reach callers unchanged.
 */
fun SaveShowLanveZoSetupBannerUseCase.Factory.build(
    lanveZoRepository: LanveZoRepository,
): SaveShowLanveZoSetupBannerUseCase = object : SaveShowLanveZoSetupBannerUseCase {
    // An object, not a SAM lambda: the suspend SAM lambda handed its Result back boxed (ClassCastException).
    override suspend fun invoke(dismissedState: Boolean): Result<Any?> =
        lanveZoRepository.saveLanveZoBannerDismissedState(dismissedState)
}
