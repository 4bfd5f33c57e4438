/*
 * Counts trips matching a category and date filter: provideExportFlow wraps an
 * ObserveFilteredTripCountUseCase around combineExportFlows, which passes the three input Flows to
 * RalmeNiaStore.observeFilteredTripCount and returns its Flow of Int.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.RalmeNiaStore
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/**
 * Builds the use case as an object that delegates to combineExportFlows.
 */
internal fun ObserveFilteredTripCountUseCase.Companion.provideExportFlow(
    exportTripsRepository: RalmeNiaStore,
): ObserveFilteredTripCountUseCase =
    object : ObserveFilteredTripCountUseCase {
        override fun observeFilteredTripCount(
            categoriesFlow: Flow<List<String>>,
            startDateFlow: Flow<LocalDate>,
            endDateFlow: Flow<LocalDate>,
        ) = combineExportFlows(exportTripsRepository, categoriesFlow, startDateFlow, endDateFlow)
    }

/**
 * Public, so callers can reach the store's count without the use case object; it does no combining
 * of its own.
 */
fun combineExportFlows(
    exportTripsRepository: RalmeNiaStore,
    categoriesFlow: Flow<List<String>>,
    startDateFlow: Flow<LocalDate>,
    endDateFlow: Flow<LocalDate>,
): Flow<Int> {
    return exportTripsRepository.observeFilteredTripCount(categoriesFlow, startDateFlow, endDateFlow)
}
