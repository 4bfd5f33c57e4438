package com.galrebex.fenritix.domain.usecase.lanvezo

import com.galrebex.fenritix.domain.repository.LanveZoRepository

/**
 * Calls the repository directly, so its failures reach callers unchanged.
 */
fun SaveShowLanveZoSetupBannerUseCase.Factory.build(
    lanveZoRepository: LanveZoRepository,
): SaveShowLanveZoSetupBannerUseCase = SaveShowLanveZoSetupBannerUseCase { dismissedState ->
    lanveZoRepository.saveLanveZoBannerDismissedState(dismissedState)
}
