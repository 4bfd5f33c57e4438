@file:JvmName("CacheLanveZoActivationTooltipStateUseCaseKt")

package com.galrebex.fenritix.domain.usecase.lanvezo

import com.galrebex.fenritix.domain.repository.LanveZoRepository

/**
 * Delegates straight to the repository, returning its Result, including any failure, unchanged.
 */
fun CacheLanveZoActivationTooltipStateUseCase.Factory.build(
    lanveZoRepository: LanveZoRepository,
) = CacheLanveZoActivationTooltipStateUseCase { isTooltipVisible ->
    lanveZoRepository.cacheLanveZoActivationTooltipState(isTooltipVisible)
}
