/*
 * Builds the stop use case, which passes the session id, null included, straight to the repository
 * and returns its Result unchanged.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.repository.FenriTixRepository

fun StopChargingSessionUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository,
): StopChargingSessionUseCase {
    return object : StopChargingSessionUseCase {

        override suspend operator fun invoke(
            sessionId: String?,
        ): Result<String> =
            fenriTixRepository.stopChargingSession(sessionId)
    }
}
