@file:JvmName("GetLanveZoActivationTooltipStateUseCaseKt")

package com.galrebex.fenritix.domain.usecase.lanvezo

import com.galrebex.fenritix.domain.repository.LanveZoRepository

fun GetLanveZoActivationTooltipStateUseCase.Factory.build(
    lanveZoRepository: LanveZoRepository,
): GetLanveZoActivationTooltipStateUseCase = object : GetLanveZoActivationTooltipStateUseCase {
    // An object, not a SAM lambda: the suspend SAM lambda handed its Result back boxed (ClassCastException).
    // The repository's Result is returned as-is, with no default on failure.
    override suspend fun invoke(): Result<Boolean> = lanveZoRepository.getLanveZoActivationTooltipState()
}
