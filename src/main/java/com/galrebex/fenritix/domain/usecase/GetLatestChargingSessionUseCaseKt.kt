/*
 * Builds a use case whose invoke hands the session request straight to the repository, with no
 * market lookup, unlike the VIN-based use cases beside it.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSessionRequest
import com.galrebex.fenritix.domain.repository.FenriTixRepository

/**
 * Builds a [GetLatestChargingSessionUseCase].
 */
fun GetLatestChargingSessionUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository,
): GetLatestChargingSessionUseCase = object : GetLatestChargingSessionUseCase {
    // Success or failure comes directly from the repository.
    override suspend fun invoke(sessionRequest: ChargingSessionRequest): Result<List<ChargingSession>> =
        fenriTixRepository.getLatestChargingSession(sessionRequest)
}
