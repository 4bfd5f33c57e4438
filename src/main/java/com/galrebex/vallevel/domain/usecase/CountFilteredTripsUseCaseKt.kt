/*
 * Builds a CountFilteredTripsUseCase from a TripSearchFilters instance, with a lambda that hands
 * each call to a private helper.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.TripSearchFilters
import java.time.LocalDate

internal fun CountFilteredTripsUseCase.Companion.countFilteredTripsUseCase(
    filterTripsRepository: TripSearchFilters)
= CountFilteredTripsUseCase { selectedTripCategory, startDate, endDate ->
    countFilteredTripsFlow(
        filterTripsRepository,
        selectedTripCategory,
        startDate,
        endDate,
    )
}

/**
 * Passes the categories, start date and end date, in that order, to countMatchingTrips and returns
 * its Flow untouched, with no filtering or mapping added here.
 */
private fun countFilteredTripsFlow(
    filterTripsRepository: TripSearchFilters,
    selectedTripCategory: List<String>,
    startDate: LocalDate,
    endDate: LocalDate,
) = filterTripsRepository.countMatchingTrips(selectedTripCategory, startDate, endDate)
