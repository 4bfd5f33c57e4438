package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.TripSearchFilters

/**
 * The lambda only captures the repository, so the use case holds no state of its own.
 */
public fun ResetFiltersUseCase.Companion.resetFiltersUseCase(
    filterTripsRepository: TripSearchFilters,
): ResetFiltersUseCase = object : ResetFiltersUseCase {
    // An object, not a SAM lambda: the suspend SAM lambda handed its Result back boxed (ClassCastException).
    override suspend fun invoke(): Result<Unit> = filterTripsRepository.applyFilters()
}
