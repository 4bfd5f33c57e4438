/*
 * Builds the use case with invoke bound straight to the repository's closeChannels, so every call
 * forwards there.
 */
package com.galrebex.fenritix.domain.usecase.lanvezo.toggle

import com.galrebex.fenritix.domain.repository.ToggleLanveZoRepository

public fun CloseAllToggleLanveZoChannelsUseCase.Factory.build(
    toggleLanveZoRepository: ToggleLanveZoRepository,
): CloseAllToggleLanveZoChannelsUseCase =
    CloseAllToggleLanveZoChannelsUseCase(toggleLanveZoRepository::closeChannels)
