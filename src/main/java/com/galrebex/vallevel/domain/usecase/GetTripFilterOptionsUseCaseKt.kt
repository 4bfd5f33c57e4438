package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.TripSearchFilters

/**
 * Returns the trip categories that trips can be filtered by.
 */
internal fun GetTripFilterOptionsUseCase.Companion.createGetTripFilterOptionsUseCase(
  filterTripsRepository: TripSearchFilters,
): GetTripFilterOptionsUseCase {
  // Calls observeTripCategories afresh on every invoke; the flow is not cached here.
  return GetTripFilterOptionsUseCase {
    filterTripsRepository.observeTripCategories()
  }
}
