package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.TripSearchFilters

/**
 * Observes the filter's to-date exposed from the repository layer.
 */
internal fun ObserveTripDateUseCase.Companion.createObserveTripDateUseCase(
  filterTripsRepository: TripSearchFilters,
): ObserveTripDateUseCase {
  // Each invoke calls observeToDate again; no flow is cached here.
  return ObserveTripDateUseCase {
    filterTripsRepository.observeToDate()
  }
}
