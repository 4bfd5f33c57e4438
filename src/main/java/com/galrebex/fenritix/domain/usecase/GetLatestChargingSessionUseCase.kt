package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSessionRequest

/**
 * Access to fetch the latest charging sessions.
 */
interface GetLatestChargingSessionUseCase {
    /**
     * Fetches the latest charging sessions.
     *
     * @param sessionRequest The request describing which sessions to fetch.
     *
     * @return A result of the list of fetched [ChargingSession].
     */
    suspend operator fun invoke(sessionRequest: ChargingSessionRequest): Result<List<ChargingSession>>

    /**
     * The named companion holds no state. It exists so that instances come from the Factory.build
     * extension.
     */
    companion object Factory
}
