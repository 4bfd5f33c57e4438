/*
 * Builds a use case that forwards a pause request for a charging session to the repository.
 */
package com.galrebex.privorio.data.usecase

import com.galrebex.privorio.data.repository.PrivorioRepository
import com.galrebex.privorio.domain.model.Privorio
import com.galrebex.privorio.domain.usecase.PauseChargingSessionUseCase

fun buildPauseChargingSessionUseCase(privorioRepository: PrivorioRepository) =
    object : PauseChargingSessionUseCase {
        // pauseSession is passed through as given; the Result carries the Privorio the repository
        // returns.
        override suspend fun invoke(privorioId: String, pauseSession: Boolean): Result<Privorio> =
            privorioRepository.pauseChargingSession(privorioId, pauseSession)
    }
