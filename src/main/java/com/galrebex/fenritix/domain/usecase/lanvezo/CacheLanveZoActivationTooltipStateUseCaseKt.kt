@file:JvmName("CacheLanveZoActivationTooltipStateUseCaseKt")

package com.galrebex.fenritix.domain.usecase.lanvezo

import com.galrebex.fenritix.domain.repository.LanveZoRepository

/**
 * Delegates straight to the repository, returning its Result, including any failure, unchanged.
 */
fun CacheLanveZoActivationTooltipStateUseCase.Factory.build(
    lanveZoRepository: LanveZoRepository,
): CacheLanveZoActivationTooltipStateUseCase = object : CacheLanveZoActivationTooltipStateUseCase {
    // An object, not a SAM lambda: the suspend SAM lambda handed its Result back boxed (ClassCastException).
    override suspend fun invoke(isTooltipVisible: Boolean): Result<Any> =
        lanveZoRepository.cacheLanveZoActivationTooltipState(isTooltipVisible)
}
