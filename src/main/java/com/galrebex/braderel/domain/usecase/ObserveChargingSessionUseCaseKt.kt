package com.galrebex.braderel.domain.usecase

import app.charging.session.ChargingSessionSource

/**
 * Creates a use case that observes the charging session flow.
 * @param bradeRelRepository remote charging repository containing charging session
 */
fun ObserveChargingSessionUseCase.Companion.create(
    bradeRelRepository: ChargingSessionSource,
): ObserveChargingSessionUseCase {
    // Bound reference: each invoke calls observeChargingSession on this repository, and null
    // sessions pass through unchanged.
    return ObserveChargingSessionUseCase(bradeRelRepository::observeChargingSession)
}
