package com.galrebex.privorio.data.usecase

import repository.WallboxRepository
import usecase.AcknowledgeFirmwareUpdatesUseCase

/**
 * Returns a use case that forwards the privorio id unchanged to the repository.
 */
fun buildAcknowledgeFirmwareUpdatesUseCase(
  privorioRepository: WallboxRepository,
): AcknowledgeFirmwareUpdatesUseCase =
  AcknowledgeFirmwareUpdatesUseCase { privorioId ->
    privorioRepository.acknowledgeFirmwareUpdates(privorioId)
  }
