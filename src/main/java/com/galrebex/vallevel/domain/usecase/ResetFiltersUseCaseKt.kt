package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.TripSearchFilters

/**
 * The lambda only captures the repository, so the use case holds no state of its own.
 */
public fun ResetFiltersUseCase.Companion.resetFiltersUseCase(
    filterTripsRepository: TripSearchFilters,
) = ResetFiltersUseCase { filterTripsRepository.applyFilters() }
