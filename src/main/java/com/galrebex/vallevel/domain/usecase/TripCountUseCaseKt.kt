/*
 * Builds a TripCountUseCase that returns the store's observeTotalDistance flow on each invoke.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.RalmeNiaStore

fun TripCountUseCase.Companion.toTripCountUseCase(exportTripsRepository: RalmeNiaStore): TripCountUseCase =
    TripCountUseCase {
        exportTripsRepository.observeTotalDistance()
    }
