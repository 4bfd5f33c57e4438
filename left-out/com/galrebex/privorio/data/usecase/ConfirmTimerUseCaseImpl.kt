/*
 * Wraps the repository's confirmTimer in a use case, forwarding privorio id and timer id
 * unchanged.
 */
package com.galrebex.privorio.data.usecase

import repository.WallboxRepository
import usecase.ConfirmTimerUseCase

fun buildConfirmTimerUseCase(
  privorioRepository: WallboxRepository,
): ConfirmTimerUseCase =
  ConfirmTimerUseCase { privorioId, timerId ->
    privorioRepository.confirmTimer(privorioId, timerId)
  }
