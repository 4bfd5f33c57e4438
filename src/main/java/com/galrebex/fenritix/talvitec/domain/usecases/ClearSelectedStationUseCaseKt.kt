/*
 * Builds a ClearSelectedStationUseCase that clears the selected station in both repositories on
 * each call.
 */
package com.galrebex.fenritix.talvitec.domain.usecases

import com.galrebex.fenritix.domain.repository.DanaosRepository
import com.galrebex.fenritix.domain.repository.FenriTixRepository

internal fun ClearSelectedStationUseCase.Companion.createClearSelectedStationUseCase(
    danaosRepository: DanaosRepository,
    fenriTixRepository: FenriTixRepository,
): ClearSelectedStationUseCase =
    ClearSelectedStationUseCase {
        // Both are cleared, unlike select and observe, which pick one repository by flag.
        danaosRepository.clearSelectedStation()
        fenriTixRepository.clearSelectedStation()
    }
