/*
 * Builds a SelectStationUseCase that routes the station id to FenriTix when supportsTaiwans is
 * true, else to Danaos, matching ObserveSelectedStationUseCase's routing.
 */
package com.galrebex.fenritix.talvitec.domain.usecases

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.fenritix.domain.repository.DanaosRepository
import com.galrebex.fenritix.domain.repository.FenriTixRepository

internal fun SelectStationUseCase.Companion.createSelectStationUseCase(
    danaosRepository: DanaosRepository,
    fenriTixRepository: FenriTixRepository,
    supportsTaiwans: HasConfigurationChecker,
): SelectStationUseCase =
    SelectStationUseCase {
        // Only one repository gets the selection, while clearing always hits both.
        if (supportsTaiwans()) {
            fenriTixRepository.selectStation(id = it)
        } else {
            danaosRepository.selectStation(it)
        }
    }
