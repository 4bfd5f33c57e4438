package com.galrebex.braderel.domain.usecase

import app.charging.session.ChargingSessionSource

/**
 * Creates a use case that saves the charging session data to be observed by subscribers.
 */
fun SaveChargingSessionUseCase.Companion.create(
    bradeRelRepository: ChargingSessionSource,
): SaveChargingSessionUseCase {
    // Synchronous, with no Result wrapper. Any exception from updateChargingSession propagates
    // straight to the caller of save.
    return SaveChargingSessionUseCase { chargingSession ->
        bradeRelRepository.updateChargingSession(chargingSession)
    }
}
