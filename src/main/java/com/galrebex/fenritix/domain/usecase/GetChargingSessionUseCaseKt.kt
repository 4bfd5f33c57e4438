/*
 * Builds the charging session use case as an anonymous object that hands the nullable session id
 * straight to the repository and returns its Result unchanged, adding no checks or mapping.
 */
@file:JvmName("GetChargingSessionUseCaseKt")

package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.repository.FenriTixRepository

fun GetChargingSessionUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository
): GetChargingSessionUseCase {
    return object : GetChargingSessionUseCase {
        override suspend operator fun invoke(sessionId: String?): Result<ChargingSession> {
            return fenriTixRepository.getChargingSession(sessionId)
        }
    }
}
