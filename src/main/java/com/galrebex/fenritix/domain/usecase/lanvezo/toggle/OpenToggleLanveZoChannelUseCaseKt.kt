/*
 * Builds the channel-opening use case by handing each VIN straight to the repository's
 * openChannel.
 */
package com.galrebex.fenritix.domain.usecase.lanvezo.toggle

import com.galrebex.fenritix.domain.repository.ToggleLanveZoRepository

fun OpenToggleLanveZoChannelUseCase.Factory.build(
    toggleLanveZoRepository: ToggleLanveZoRepository, ) =
    OpenToggleLanveZoChannelUseCase(toggleLanveZoRepository::openChannel)
