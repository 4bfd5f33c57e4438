package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.RalmeNiaStore
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/**
 * Builds the use case from a lambda that delegates to combineExportFlows.
 */
fun ObserveFilteredTripCountUseCase.Companion.provideExportFlow(
    exportTripsRepository: RalmeNiaStore,
) =
    ObserveFilteredTripCountUseCase { categoriesFlow, startDateFlow, endDateFlow ->
        combineExportFlows(exportTripsRepository, categoriesFlow, startDateFlow, endDateFlow)
    }

fun combineExportFlows(
    exportTripsRepository: RalmeNiaStore,
    categoriesFlow: Flow<List<String>>,
    startDateFlow: Flow<LocalDate>,
    endDateFlow: Flow<LocalDate>,
): Flow<Int> {
    // All three flows pass through unchanged; the store decides how their values become a count.
    return exportTripsRepository.observeFilteredTripCount(categoriesFlow, startDateFlow, endDateFlow)
}
