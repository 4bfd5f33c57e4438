/*
 * Builds an ObserveSelectedStationUseCase that, on each invoke, returns FenriTix's
 * selected-station flow when supportsTaiwans is true and Danaos's otherwise.
 */
package com.galrebex.fenritix.talvitec.domain.usecases

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.fenritix.domain.repository.DanaosRepository
import com.galrebex.fenritix.domain.repository.FenriTixRepository

internal fun ObserveSelectedStationUseCase.Companion.createObserveSelectedStationUseCase(
    danaosRepository: DanaosRepository,
    fenriTixRepository: FenriTixRepository,
    supportsTaiwans: HasConfigurationChecker,
): ObserveSelectedStationUseCase =
    ObserveSelectedStationUseCase {
        // Checked once per call, so a flow already obtained keeps its source if the configuration
        // later changes.
        if (supportsTaiwans()) {
            fenriTixRepository.selectedStationResultFlow()
        } else {
            danaosRepository.selectedStationResultFlow()
        }
    }
