/*
 * Builds a ClearMultiStationsUseCase whose invoke forwards straight to
 * DanaosRepository.clearSelectedMultiStations, with no checks or state of its own.
 */
package com.galrebex.fenritix.talvitec.domain.usecases

import com.galrebex.fenritix.domain.repository.DanaosRepository

internal fun ClearMultiStationsUseCase.Companion.createClearMultiStationsUseCase(
    danaosRepository: DanaosRepository,
): ClearMultiStationsUseCase =
    ClearMultiStationsUseCase { danaosRepository.clearSelectedMultiStations() }
