/*
 * Adapts the filter repository's observeFromDate flow into a LatestTripDateUseCase lambda.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.TripSearchFilters

fun LatestTripDateUseCase.Companion.toLatestTripDateUseCase(filterTripsRepository: TripSearchFilters): LatestTripDateUseCase =
    LatestTripDateUseCase {
        filterTripsRepository.observeFromDate()
    }
