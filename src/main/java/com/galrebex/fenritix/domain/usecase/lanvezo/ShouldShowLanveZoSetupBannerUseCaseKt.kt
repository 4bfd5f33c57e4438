package com.galrebex.fenritix.domain.usecase.lanvezo

import com.galrebex.fenritix.domain.repository.LanveZoRepository

fun ShouldShowLanveZoSetupBannerUseCase.Factory.build(
    lanveZoRepository: LanveZoRepository,
): ShouldShowLanveZoSetupBannerUseCase = object : ShouldShowLanveZoSetupBannerUseCase {
    // An object, not a SAM lambda: the suspend SAM lambda handed its Result back boxed (ClassCastException).
    override suspend fun invoke(): Result<Boolean> = runCatching {
        // getOrThrow keeps a read failure a failure rather than defaulting. For example, stored
        // false gives true.
        !lanveZoRepository.getLanveZoBannerDismissedState().getOrThrow()
    }
}
