/*
 * Builds the debt-sessions use case, which forwards each call to the repository and hands back the
 * repository's Result.
 */
@file:JvmName("GetSessionsInDebtUseCaseKt")

package com.galrebex.fenritix.domain.usecase.debt

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingHistorySession
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSessionRequest
import com.galrebex.fenritix.domain.repository.FenriTixRepository

fun GetSessionsInDebtUseCase.Factory.build(fenriTixRepository: FenriTixRepository): GetSessionsInDebtUseCase {
    return object : GetSessionsInDebtUseCase {
        /**
         * Each call sends a new request with limit set to 4, and the repository's Result, success
         * or failure, is returned as is.
         */
        override suspend fun invoke(): Result<List<ChargingHistorySession>> {
            // Only the sixth request parameter is set; the first five keep their defaults.
            return fenriTixRepository.getSessionsInDebt(ChargingSessionRequest(limit = 4))
        }
    }
}
