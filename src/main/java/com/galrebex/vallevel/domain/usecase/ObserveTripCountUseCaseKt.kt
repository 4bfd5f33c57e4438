/*
 * Builds an ObserveTripCountUseCase as a lambda, so its Long values come from
 * TripSearchFilters.observeMaxDuration().
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.TripSearchFilters

internal fun ObserveTripCountUseCase.Companion.createObserveTripCountUseCase(
  filterTripsRepository: TripSearchFilters,
): ObserveTripCountUseCase {
  return ObserveTripCountUseCase {
    filterTripsRepository.observeMaxDuration()
  }
}
