/*
 * Builds two use cases over the same RalmeNiaStore. One is a TripCountFlowUseCase that emits
 * observeTotalDuration's flow. The other is an ExportTripsUseCase that forwards each LoadState to
 * setState.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.RalmeNiaStore
import trip.LoadState

fun TripCountFlowUseCase.Companion.toExportTripsUseCase(exportTripsRepository: RalmeNiaStore): TripCountFlowUseCase =
    TripCountFlowUseCase {
        exportTripsRepository.observeTotalDuration()
    }

public fun ExportTripsUseCase.Companion.exportTripsUseCase(exportTripsRepository: RalmeNiaStore): ExportTripsUseCase {
    return object : ExportTripsUseCase {
        override suspend fun exportTrips(exportState: LoadState) {
            exportTripsRepository.setState(exportState)
        }
    }
}
