/*
 * Builds an EarliestTripDateUseCase as a lambda that captures the RalmeNiaStore and, on each
 * invoke, returns its observeStartDate Flow via a private helper.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.RalmeNiaStore
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

fun EarliestTripDateUseCase.Companion.provideExportStartDate(
    exportTripsRepository: RalmeNiaStore,
): EarliestTripDateUseCase =
    EarliestTripDateUseCase { getExportStartDate(exportTripsRepository) }

private fun getExportStartDate(exportTripsRepository: RalmeNiaStore): Flow<LocalDate> {
    return exportTripsRepository.observeStartDate()
}
