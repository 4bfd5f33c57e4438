/*
 * Builds the use case from the repository's clearStatus reference, so each invoke calls only
 * clearStatus and nothing else.
 */
package com.galrebex.fenritix.domain.usecase.lanvezo.toggle

import com.galrebex.fenritix.domain.repository.ToggleLanveZoRepository

public fun CloseToggleLanveZoChannelAndClearStatusUseCase.Factory.build(
    toggleLanveZoRepository: ToggleLanveZoRepository,
): CloseToggleLanveZoChannelAndClearStatusUseCase =
    CloseToggleLanveZoChannelAndClearStatusUseCase(toggleLanveZoRepository::clearStatus)
