/*
 * Contract for fetching one charging session by a nullable id, returning a Result.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession

interface GetChargingSessionUseCase {
    suspend operator fun invoke(sessionId: String?): Result<ChargingSession>

    companion object Factory
}
