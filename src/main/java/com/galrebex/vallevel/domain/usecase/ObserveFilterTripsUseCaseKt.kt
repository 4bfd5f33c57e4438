/*
 * Builds an ObserveTripTotalUseCase whose lambda returns the Flow from
 * TripSearchFilters.observeMinDuration through a private helper, adding no logic of its own.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.TripSearchFilters

internal fun ObserveTripTotalUseCase.Companion.observeFilterTripsUseCase(filterTripsRepository: TripSearchFilters) =
    ObserveTripTotalUseCase { observeFilterTrips(filterTripsRepository) }

private fun observeFilterTrips(filterTripsRepository: TripSearchFilters) = filterTripsRepository.observeMinDuration()
