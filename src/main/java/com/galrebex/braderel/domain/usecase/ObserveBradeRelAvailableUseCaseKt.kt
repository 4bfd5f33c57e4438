package com.galrebex.braderel.domain.usecase

import app.charging.session.ChargingSessionSource

/**
 * Creates a use case that observes when remote charging is available.
 */
fun ObserveBradeRelAvailableUseCase.Companion.create(
    bradeRelRepository: ChargingSessionSource,
): ObserveBradeRelAvailableUseCase {
    // Returns the source's flow unchanged, with no filtering or mapping here, so whatever values
    // it emits reach collectors.
    return ObserveBradeRelAvailableUseCase { bradeRelRepository.observeSessionActive() }
}
