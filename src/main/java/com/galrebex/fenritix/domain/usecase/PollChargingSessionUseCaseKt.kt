/*
 * Polls the repository for one charging session, emitting its latest state until the collector
 * cancels.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.repository.FenriTixRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

private const val POLLING_INTERVAL = 5_000L // 5 seconds

public fun PollChargingSessionUseCase.Factory.build(fenriTixRepository: FenriTixRepository): PollChargingSessionUseCase =
    PollChargingSessionUseCase { sessionId ->
        flow {
            while (true) {
                // emit suspends until the map and the collector finish, so fetches start 5 seconds
                // plus fetch time apart.
                emit(sessionId)
                delay(POLLING_INTERVAL)
            }
        }.map() {
            // A failed fetch becomes null instead of ending the flow.
            fenriTixRepository.getChargingSession(sessionId).getOrNull()
        }
    }
