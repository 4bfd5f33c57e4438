/*
 * Builds a SelectMultiStationUseCase that passes the given coordinates straight to Danaos's
 * selectMultiStation.
 */
package com.galrebex.fenritix.talvitec.domain.usecases

import com.galrebex.fenritix.domain.repository.DanaosRepository

internal fun SelectMultiStationUseCase.Companion.createSelectMultiStationUseCase(
    danaosRepository: DanaosRepository,
): SelectMultiStationUseCase =
    SelectMultiStationUseCase {
        danaosRepository.selectMultiStation(it)
    }
