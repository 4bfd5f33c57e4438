package com.galrebex.fenritix.domain.usecase.lanvezo

import com.galrebex.fenritix.domain.repository.LanveZoRepository

fun ShouldShowLanveZoSetupBannerUseCase.Factory.build(
    lanveZoRepository: LanveZoRepository,
): ShouldShowLanveZoSetupBannerUseCase = ShouldShowLanveZoSetupBannerUseCase {
    runCatching {
        // getOrThrow keeps a read failure a failure rather than defaulting. For example, stored
        // false gives true.
        !lanveZoRepository.getLanveZoBannerDismissedState().getOrThrow()
    }
}
