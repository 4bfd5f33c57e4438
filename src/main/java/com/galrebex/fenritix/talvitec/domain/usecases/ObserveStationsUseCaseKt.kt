/*
 * Builds an ObserveStationsUseCase that always reads from Danaos, with no configuration check,
 * unlike selected-station observation.
 */
package com.galrebex.fenritix.talvitec.domain.usecases

import com.galrebex.fenritix.domain.repository.DanaosRepository

internal fun ObserveStationsUseCase.Companion.createObserveStationsUseCase(
    danaosRepository: DanaosRepository,
): ObserveStationsUseCase =
    ObserveStationsUseCase { danaosRepository.stationsResultFlow() }
