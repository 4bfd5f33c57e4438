/*
 * Wraps the repository's createTimer in a use case, forwarding privorio id, start time, end time
 * and days unchanged, in that order.
 */
package com.galrebex.privorio.data.usecase

import repository.WallboxRepository
import usecase.CreateTimerUseCase

fun buildCreateTimerUseCase(
  privorioRepository: WallboxRepository,
): CreateTimerUseCase =
  CreateTimerUseCase { privorioId, startTime, endTime, days ->
    privorioRepository.createTimer(privorioId, startTime, endTime, days)
  }
