/*
 * Wraps the repository's deleteTimer in a use case, passing privorio id and timer id through
 * unchanged.
 */
package com.galrebex.privorio.data.usecase

import repository.WallboxRepository
import usecase.DeleteTimerUseCase

fun buildDeleteTimerUseCase(privorioRepository: WallboxRepository): DeleteTimerUseCase =
  DeleteTimerUseCase { privorioId, timerId ->
    privorioRepository.deleteTimer(privorioId, timerId)
  }
