/*
 * Builds an ExportEndDateUseCase as a lambda capturing the RalmeNiaStore; each invoke goes through
 * a private helper to the store's observeStopDate Flow.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.RalmeNiaStore
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

fun ExportEndDateUseCase.Companion.provideExportEndDate(
    exportTripsRepository: RalmeNiaStore,
): ExportEndDateUseCase =
    ExportEndDateUseCase { getExportEndDate(exportTripsRepository) }

private fun getExportEndDate(exportTripsRepository: RalmeNiaStore): Flow<LocalDate> {
    return exportTripsRepository.observeStopDate()
}
