@file:JvmName("GetLanveZoActivationTooltipStateUseCaseKt")

package com.galrebex.fenritix.domain.usecase.lanvezo

import com.galrebex.fenritix.domain.repository.LanveZoRepository

fun GetLanveZoActivationTooltipStateUseCase.Factory.build(
    lanveZoRepository: LanveZoRepository,
) = GetLanveZoActivationTooltipStateUseCase {
    // The repository's Result is returned as-is, with no default on failure.
    lanveZoRepository.getLanveZoActivationTooltipState()
}
