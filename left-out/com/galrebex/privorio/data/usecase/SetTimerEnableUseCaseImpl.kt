/*
 * Builds the timer enable use case, which forwards both ids and the flag to the repository in one
 * call.
 */
package com.galrebex.privorio.data.usecase

import com.galrebex.privorio.domain.model.Timer
import com.galrebex.privorio.domain.repository.PrivorioRepository
import com.galrebex.privorio.domain.usecase.SetTimerEnableUseCase

fun buildSetTimerEnableUseCase(
    privorioRepository: PrivorioRepository
) = object : SetTimerEnableUseCase {
    // Yields the updated Timer, not the whole Privorio, wrapped in the repository's Result.
    override suspend fun invoke(privorioId: String, timerId: String, isEnabled: Boolean): Result<Timer> =
        privorioRepository.setTimerEnable(privorioId, timerId, isEnabled)
}
